/*
 * A two-argument suspend lambda run with each load-state value. Each call creates a fresh copy
 * holding the same fragment and adapter and runs its body immediately. That body logs the
 * adapter's item count and shows or hides the empty view.
 */
package renvovel;

import android.view.View;

import androidx.paging.CombinedLoadStates;
import androidx.paging.PagingDataAdapter;

import com.welmebex.android.databinding.FragmentRenvoVelBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import newslist.NewsListAdapter;

import timber.log.Timber;

// Hides the empty-state view once the news adapter holds items
public final class NewsItemCountVisibilityUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
   public final NewsListAdapter adapter;
   public final RenvoVelFragment fragment;

   public NewsItemCountVisibilityUpdater(RenvoVelFragment fragment, NewsListAdapter adapter, Continuation completion) {
      super(2, completion);
      this.adapter = adapter;
      this.fragment = fragment;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new NewsItemCountVisibilityUpdater(this.fragment, this.adapter, completion);
   }

   @Override
   public final Object invoke(Object loadStates, Object completion) {
      // The body never suspends, so this always returns Unit.
      return ((NewsItemCountVisibilityUpdater) create((CombinedLoadStates) loadStates, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if the coroutine was resumed with a failure.
      ResultKt.throwOnFailure(result);
      PagingDataAdapter adapter = this.adapter;
      Timber.d("repeatOnLifecycle newsAdapter.itemCount=" + adapter.getItemCount());
      FragmentRenvoVelBinding binding = this.fragment.getBinder();
      View emptyView;
      if (binding != null) {
         // The "no news" text is the empty view.
         emptyView = binding.title;
      } else {
         // A null binding leaves emptyView null, so no view is changed.
         emptyView = null;
      }

      if (emptyView != null) {
         // Zero items shows the empty view; with 3 items it is set to GONE, which also frees its
         // layout space.
         emptyView.setVisibility(adapter.getItemCount() != 0 ? View.GONE : View.VISIBLE);
      }

      return Unit.INSTANCE;
   }
}
