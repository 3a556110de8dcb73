/*
 * Reacts to each paging load-state emission for the news search screen. It shows or hides the
 * empty text from the adapter's item count, logs the states, and switches the results list's
 * loading indicator. invoke builds a fresh instance for every emission through create, which
 * stores the states in abcompatdatabinding, and then runs invokeSuspend at once. When a search
 * ends with nothing to show, it also shows a long toast with the no-results string.
 */
package app.news;

import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;

import app.databinding.SearchBarBinding;
import com.welmebex.android.R;
import com.welmebex.android.ui.BindingAdapters;
import com.welmebex.android.ui.UiUtilsKt;
import com.welmebex.android.ui.news.NewsSearchFragment;
import kotlin.reflect.KProperty;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import newslist.NewsListAdapter;

public final class NewsLoadStatesCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {
    /**
     * Lazily supplies the NewsListAdapter whose item count drives the branches below; getValue is
     * read at each use rather than kept in a local.
     */
    public final kotlin.Lazy abcompat;
    public Object abcompatdatabinding;
    public final NewsSearchFragment month;

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        CombinedLoadStates combinedLoadStates = (CombinedLoadStates) this.abcompatdatabinding;
        w_2[] kPropertyArr = NewsSearchFragment.delegatedProperties;
        NewsSearchFragment newsSearchFragment = this.month;
        SearchBarBinding binder4 = newsSearchFragment.getBinder4();
        if (binder4 != null) {
            TextView materialTextView = binder4.emptyText;
            if (materialTextView != null) {
                // Passes true when the adapter holds items, so the empty text follows the item
                // count, not the load states.
                BindingAdapters.setGoneIf(materialTextView, ((NewsListAdapter) this.abcompat.getValue()).getItemCount() != 0);
            }
        }
        StringBuilder sb = new StringBuilder("loadStateFlow: ");
        sb.append(combinedLoadStates);
        Log.d(newsSearchFragment.tag, sb.toString());
        LoadState refresh = combinedLoadStates.getRefresh();
        // A refresh in progress turns the indicator on. Otherwise it is turned off, and the toast
        // is added only when append is NotLoading, prepend has reached its end and the adapter is
        // empty, e.g. a finished search that returned zero rows.
        if (refresh instanceof LoadState.Loading) {
            SearchBarBinding binder42 = newsSearchFragment.getBinder4();
            BindingAdapters.setLoading(binder42 != null ? binder42.resultsList : null, true, null);
        } else if (!(combinedLoadStates.getAppend() instanceof LoadState.NotLoading) || !combinedLoadStates.getPrepend().getEndOfPaginationReached() || ((NewsListAdapter) this.abcompat.getValue()).getItemCount() != 0) {
            SearchBarBinding binder43 = newsSearchFragment.getBinder4();
            BindingAdapters.setLoading(binder43 != null ? binder43.resultsList : null, false, null);
        } else {
            // requireContext throws when the fragment is detached, so this branch needs an
            // attached fragment.
            Toast makeText = Toast.makeText(newsSearchFragment.requireContext(), newsSearchFragment.requireContext().getString(R.string.no_search_results), 1);
            // Places the toast with gravity 49 and a vertical offset of 200 converted by dpToPx.
            makeText.setGravity(49, 0, (int) UiUtilsKt.dpToPx(new Integer(200)));
            makeText.show();
            SearchBarBinding binder44 = newsSearchFragment.getBinder4();
            BindingAdapters.setLoading(binder44 != null ? binder44.resultsList : null, false, null);
        }
        return Unit.INSTANCE;
    }

    public NewsLoadStatesCollector(NewsSearchFragment newsSearchFragment, kotlin.Lazy lazy, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.month = newsSearchFragment;
        this.abcompat = lazy;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        NewsLoadStatesCollector newsLoadStatesCollector = new NewsLoadStatesCollector(this.month, this.abcompat, continuation2);
        newsLoadStatesCollector.abcompatdatabinding = obj;
        return newsLoadStatesCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NewsLoadStatesCollector) create((CombinedLoadStates) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
