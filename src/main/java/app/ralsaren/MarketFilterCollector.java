/*
 * Collects LastEvvaVioModel values and, the first time one carries a country, installs a market
 * filter in the dialog's binding whose changes call onMarketSelected. Each emission runs in a
 * fresh copy made by create, which carries the fragment and filterCallback and stores the new
 * model. Setting the filter on the binding is what stops later emissions from building another
 * one.
 */
package app.ralsaren;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.welmebex.android.databinding.GlobalMarketSingleFilterDialogBinding;
import com.welmebex.android.models.CountryFilterEnum;
import com.welmebex.android.models.GlobalSingleChoiceFilter;
import com.welmebex.android.models.LastEvvaVioModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

import kotlin.ResultKt;

public final class MarketFilterCollector
  extends SuspendLambda
  implements Function2<Object, Object, Object> {

  public final SingleFilterDialogFragment fragment;

  public final StateFlow filterCallback;

  public Object lastEvvaVio;

  public MarketFilterCollector(SingleFilterDialogFragment singleFilterDialogFragment, 
                        Continuation continuation, 
                        StateFlow filterCallback) {
    super(2, continuation);
    this.fragment = singleFilterDialogFragment;
    this.filterCallback = filterCallback;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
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
    GlobalMarketSingleFilterDialogBinding currentBinding = dialogFragment.getBinding();
    // Later models are ignored once the binding has a filter; a null binding also counts as having
    // none, so setup can run while setFilter is skipped below.
    if ((currentBinding != null ? currentBinding.getFilter() : null) == null) {
      if ((model != null ? model.getCountryFilter() : null) != null) {
        // The filter's LiveData starts with the model's country, such as GERMANY, so that is the
        // first value observers see.
        GlobalSingleChoiceFilter.MarketFilter goalFilter = new GlobalSingleChoiceFilter.MarketFilter(new MutableLiveData(model.getCountryFilter()));
        // distinctUntilChanged keeps onMarketSelected from firing again when the same country is
        // set twice in a row.
        LiveData distinctLiveData = Transformations.distinctUntilChanged(goalFilter.getLiveData());
        SingleFilterDialogFragment dialog = this.fragment;
        // Observing with the view lifecycle owner ties the observer to the dialog's view, so it
        // stops when that view is destroyed.
        LifecycleOwner lifecycleOwner = dialog.getViewLifecycleOwner();

        distinctLiveData.observe(lifecycleOwner,
            market -> dialog.onMarketSelected(model, (CountryFilterEnum) market));

        GlobalMarketSingleFilterDialogBinding binding =
            dialog.getBinding();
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
        (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
  }
}
