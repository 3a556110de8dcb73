package app.valtezo;

import com.welmebex.android.ui.dailyinsidertrading.ValteZoTradingViewModel;

import java.util.List;

import continuations.Continuation;
import kotlin.Unit;
import kotlin.collections.m0_2;
import kotlin.collections.p0_2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import logging.AppLogger;
import results.ResultKt;
import sequences.Sequence;
import sequences.SequenceUtils;

/**
 * Recomputes the shown insider trades by passing the loaded list through the local filters.
 */
public final class FilterListUpdate extends SuspendLambda implements Function2 {

    public final ValteZoTradingViewModel viewModel;

    public FilterListUpdate(ValteZoTradingViewModel valteZoTradingViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = valteZoTradingViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FilterListUpdate) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FilterListUpdate(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        List list;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.checkFailure(obj);
        AppLogger.log("update list data - local filters");
        ValteZoTradingViewModel valteZoTradingViewModel = this.viewModel;
        List value = (List) valteZoTradingViewModel.insiderTrades.getValue();
        // Null means no trades are loaded yet, and the code then returns the fallback list below.
        if (value != null) {
            // Apply the five local filters in order.
            Sequence filtered = SequenceUtils.filter(SequenceUtils.filter(SequenceUtils.filter(SequenceUtils.filter(SequenceUtils.filter(
                    m0_2.K((Iterable) value), new InsiderFilterPredicate(valteZoTradingViewModel, 0)),
                    new InsiderFilterPredicate(valteZoTradingViewModel, 1)),
                    new InsiderFilterPredicate(valteZoTradingViewModel, 2)),
                    new InsiderFilterPredicate(valteZoTradingViewModel, 3)),
                    new InsiderFilterPredicate(valteZoTradingViewModel, 4));
            // Predicate indexes 0–4 each pick one filter. An item must pass all five to stay in
            // the result.
            list = SequenceUtils.toList(filtered);
            if (list != null) {
                return list;
            }
        }
        // Used both when no trades are loaded and when the filtered list comes back null.
        list = p0_2.a;
        return list;
    }
}
