/*
 * Reacts to paging load-state updates by toggling the fragment's no-data view from the adapter's
 * current item count. The CombinedLoadStates value is only a trigger: create discards it, and each
 * invoke builds a new collector carrying the same adapter and fragment.
 */
package app.ralsaren;

import android.view.View;

import androidx.paging.CombinedLoadStates;

import app.databinding.RalsaRenBaseBinding;
import com.welmebex.android.ui.ralsaren.RalsaRenFragment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import newslist.NewsListAdapter;

import kotlin.ResultKt;

public final class LoadStatesVisibilityCollector
  extends SuspendLambda
  implements Function2<Object, Object, Object> {

  public final RalsaRenFragment fragment;

  /**
   * Only its item count is read here.
   */
  public final NewsListAdapter paymentAdapter;

  public LoadStatesVisibilityCollector(NewsListAdapter adapter, 
                                RalsaRenFragment fragment, 
                                Continuation continuation) {
    super(2, continuation);
    this.fragment = fragment;
    this.paymentAdapter = adapter;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    return new LoadStatesVisibilityCollector(paymentAdapter, fragment, continuation);
  }

  // Shows the no-data view only while the adapter has no items.
  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(obj);
    
    View view = null;
    RalsaRenFragment fragment = this.fragment;

    // A null binding, or a binding without a no-data view, leaves visibility untouched.
    RalsaRenBaseBinding sb = fragment.getBinding();
    if (sb != null) {
      view = sb.noDataView;
    }
    if (view != null) {
      // For example, 0 items makes the view VISIBLE, while 3 items makes it GONE.
      boolean isNotEmpty = this.paymentAdapter.getItemCount() != 0;
      view.setVisibility(isNotEmpty ? View.GONE : View.VISIBLE);
    }
    return Unit.INSTANCE;
  }

  @Override
  public final Object invoke(Object o1, Object o2) {
    // o1 is cast to CombinedLoadStates before being discarded, so any other type fails here.
    return ((LoadStatesVisibilityCollector) create(
        (CombinedLoadStates) o1, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
  }
}
