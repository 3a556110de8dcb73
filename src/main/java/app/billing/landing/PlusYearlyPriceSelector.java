/*
 * Picks the PLUS_YEARLY entry out of a map keyed by plan and period. It runs as a two-argument
 * suspend function that completes without suspending.
 */
package app.billing.landing;

import com.welmebex.android.entities.PlanAndPeriod;

import java.util.Map;

import continuations.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import runtime.ResultKt;

public final class PlusYearlyPriceSelector extends SuspendLambda implements Function2 {

    public Object priceMap;

    public PlusYearlyPriceSelector(Continuation continuation) {
        super(2, continuation);
    }

    public final Continuation create(Object obj, Continuation continuation) {
        PlusYearlyPriceSelector selector = new PlusYearlyPriceSelector(continuation);
        selector.priceMap = obj;
        return selector;
    }

    public final Object invoke(Object p1, Object p2) {
        // Each call builds a fresh instance that holds the map, so no state carries over between
        // calls.
        return ((PlusYearlyPriceSelector) create((Map) p1, (Continuation) p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed earlier result is rethrown before the lookup.
        ResultKt.throwOnFailure(result);
        // Yields null when the map has no PLUS_YEARLY key.
        return ((Map) priceMap).get(PlanAndPeriod.PLUS_YEARLY);
    }

}
