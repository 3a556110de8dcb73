/*
 * Coroutine body that narrows the view model's filtered data with five local predicates and
 * returns the surviving items as a list. Each invoke creates a fresh instance through create and
 * runs it with Unit; nothing suspends, so the list is returned directly. All the predicates read
 * the same view model and differ only by the index 0 to 4 passed in. An absent data list yields an
 * empty list, never null.
 */
package app.valtezo;

import com.welmebex.android.ui.dailyinsidertrading.ValteZoTradingViewModel;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import logging.AppLogger;

public final class FilterListUpdate extends SuspendLambda implements Function2<Object, Object, Object> {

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
        // Rethrows if the incoming result is a failure, before any logging or filtering.
        ResultKt.throwOnFailure(obj);
        AppLogger.log("update list data - local filters");
        ValteZoTradingViewModel valteZoTradingViewModel = this.viewModel;
        List value = (List) valteZoTradingViewModel.getFilteredData().getValue();
        if (value != null) {
            // Apply the five local filters in order.
            Sequence filtered = SequencesKt.filter(SequencesKt.filter(SequencesKt.filter(SequencesKt.filter(SequencesKt.filter(
                    CollectionsKt.asSequence((Iterable) value), (Function1) new InsiderFilterPredicate(valteZoTradingViewModel, 0)),
                    (Function1) new InsiderFilterPredicate(valteZoTradingViewModel, 1)),
                    (Function1) new InsiderFilterPredicate(valteZoTradingViewModel, 2)),
                    (Function1) new InsiderFilterPredicate(valteZoTradingViewModel, 3)),
                    (Function1) new InsiderFilterPredicate(valteZoTradingViewModel, 4));
            // The chain stays lazy until here: each item meets the predicates in index order and
            // stops at the first rejection, so later predicates never see it, and survivors keep
            // their original order; with three items where the second fails predicate 1,
            // predicates 2 to 4 see only two items and the list holds the first and third.
            list = SequencesKt.toList(filtered);
            if (list != null) {
                return list;
            }
        }
        list = CollectionsKt.emptyList();
        return list;
    }
}
