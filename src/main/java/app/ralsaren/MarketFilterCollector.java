package app.ralsaren;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.databinding.FilterBindingBase;
import app.news4.ChipVisibilityObserver;
import app.portfolio2.SwitchedFunction1;
import com.welmebex.android.models.GlobalSingleChoiceFilter;
import com.welmebex.android.models.LastEvvaVioModel;

import continuations.Continuation2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import flow.StateFlowSource;

import results.ResultKt;

public final class MarketFilterCollector
  extends SuspendLambda
  implements Function2 {

  public final SingleFilterDialogFragment fragment;

  public final StateFlowSource filterCallback;

  public Object lastEvvaVio;

  public MarketFilterCollector(SingleFilterDialogFragment singleFilterDialogFragment, 
                        Continuation2 continuation2, 
                        StateFlowSource filterCallback) {
    super(2, continuation2);
    this.fragment = singleFilterDialogFragment;
    this.filterCallback = filterCallback;
  }

  @Override
  public final Continuation2 create(Object value, Continuation2 continuation) {
    MarketFilterCollector collector = new MarketFilterCollector(this.fragment, continuation,
        this.filterCallback);
    collector.lastEvvaVio = value;
    return collector;
  }

  // Sets up the market filter once, when the binding has none yet and a market is known.
  @Override
  public final Object invokeSuspend(Object object) {
    CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(object);
    LastEvvaVioModel model = (LastEvvaVioModel) this.lastEvvaVio;
    SingleFilterDialogFragment dialogFragment = this.fragment;
    FilterBindingBase currentBinding = dialogFragment.binding;
    // A null binding counts as having no filter. Setting the filter is then skipped below.
    if ((currentBinding != null ? currentBinding.filter : null) == null) {
      if ((model != null ? model.market : null) != null) {
        // Seeded with the last compared market. A null market leaves the filter unset until a
        // later emission carries one.
        GlobalSingleChoiceFilter.MarketFilter goalFilter = new GlobalSingleChoiceFilter.MarketFilter(new MutableLiveData(model.market));
        // The callback then runs only when the market value actually changes, not on every set.
        LiveData distinctLiveData = Transformations.distinctUntilChanged(goalFilter.liveData);
        SingleFilterDialogFragment dialog = this.fragment;
        // Must run while the fragment view exists. The observer is removed with the view
        // lifecycle.
        LifecycleOwner lifecycleOwner = dialog.getViewLifecycleOwner();

        SwitchedFunction1 action = new SwitchedFunction1(9, this.filterCallback, this.fragment);
        distinctLiveData.observe(lifecycleOwner, new ChipVisibilityObserver(action, 24));

        // The binding is read again here and may be null. In that case the observer stays
        // registered but no filter is set.
        FilterBindingBase binding =
            dialog.binding;
        if (binding != null) {
          binding.setFilter(goalFilter);
        }
      }
    }
    return Unit.INSTANCE;
  }

  @Override
  public final Object invoke(Object o, Object o2) {
    return ((MarketFilterCollector) create((LastEvvaVioModel) o,
        (Continuation2) o2)).invokeSuspend(Unit.INSTANCE);
  }
}
