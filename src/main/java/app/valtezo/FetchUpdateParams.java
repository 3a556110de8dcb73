/*
 * Coroutine body that marks the trading view model as loading, then snapshots its country, period
 * and benchmark selections into a new RemoteUpdateParams. Each invoke builds a fresh instance
 * through create and runs it once with Unit. The body never suspends, so the parameters come back
 * directly rather than the suspended marker. The loading state is changed before the parameters
 * are returned, so observers see LOADING even if the caller later discards the result.
 */
package app.valtezo;

import com.welmebex.android.core_ui.LoadingState;
import com.welmebex.android.models.BenchmarkFilterEnum;
import com.welmebex.android.models.CountryFilterEnum;
import com.welmebex.android.models.PerformancePeriodFilterEnum;
import com.welmebex.android.models.RemoteUpdateParams;
import com.welmebex.android.ui.dailyinsidertrading.ValteZoTradingViewModel;

import continuations.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import results.ResultKt;

public final class FetchUpdateParams extends SuspendLambda implements Function2 {

    public final ValteZoTradingViewModel viewModel;

    public FetchUpdateParams(ValteZoTradingViewModel valteZoTradingViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = valteZoTradingViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchUpdateParams) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FetchUpdateParams(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.checkFailure(obj);
        ValteZoTradingViewModel valteZoTradingViewModel = this.viewModel;
        valteZoTradingViewModel.loadingState.setValue(LoadingState.LOADING);
        // Each selection is cast as it is read; a null selection passes through as null, while a
        // value of another type throws ClassCastException.
        CountryFilterEnum country = (CountryFilterEnum) valteZoTradingViewModel.countryFilter.selection.getValue();
        PerformancePeriodFilterEnum period = (PerformancePeriodFilterEnum) valteZoTradingViewModel.periodFilter.selection.getValue();
        BenchmarkFilterEnum benchmark = (BenchmarkFilterEnum) valteZoTradingViewModel.benchmarkFilter.selection.getValue();
        return new RemoteUpdateParams(country, period, benchmark, false);
    }
}
