/*
 * Coroutine block run for each CombinedLoadStates value, showing the portfolio's empty view only
 * while the news adapter has no items. It reads the fragment's binding on every call, so a null
 * binding makes it a no-op. It never suspends and returns Unit straight away.
 */
package app.portfolio2;

import android.view.View;

import androidx.paging.CombinedLoadStates;

import continuation.Continuation2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.databinding.PortfolioFragmentBinding2;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import newslist.NewsListAdapter;
import results.ResultKt;

public final class LoadStatesVisibilityCollector extends SuspendLambda implements Function2 {
    public final NewsListAdapter adapter;
    public final PortfolioFragment fragment;

    public LoadStatesVisibilityCollector(NewsListAdapter newsListAdapter, PortfolioFragment portfolioFragment, Continuation2 continuation) {
        super(2, continuation);
        this.fragment = portfolioFragment;
        this.adapter = newsListAdapter;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        PortfolioFragment portfolioFragment = this.fragment;
        return new LoadStatesVisibilityCollector(this.adapter, portfolioFragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The load states are only cast for the type check; the body decides solely from the
        // adapter's item count.
        return ((LoadStatesVisibilityCollector) create((CombinedLoadStates) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        ResultKt.throwOnFailure(obj);
        PortfolioFragmentCompanion companion = PortfolioFragment.Companion;
        PortfolioFragmentBinding2 binding = this.fragment.getBinding();
        View view = null;
        // A null binding leaves view null, so the visibility step below is skipped.
        if (binding != null) {
            view = binding.emptyView;
        }
        if (view != null) {
            int i;
            if (this.adapter.getItemCount() != 0) {
                i = 1;
            } else {
                i = 0;
            }
            // 8 is View.GONE and 0 is View.VISIBLE: with 3 items i is 1 and the view is hidden,
            // with 0 items it is shown.
            view.setVisibility(i != 0 ? 8 : 0);
        }
        return Unit.INSTANCE;
    }
}
