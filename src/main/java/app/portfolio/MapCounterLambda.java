/*
 * A suspend lambda that ignores the LimitCounter it receives and returns a new counter built from
 * the store's periodDays, its maxCount and the constant 3. create keeps no argument, so
 * invokeSuspend can read only outer.
 */
package app.portfolio;

import com.welmebex.android.models.LimitCounter;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class MapCounterLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2
{
    public final PlanAccessStore outer;

    public MapCounterLambda(PlanAccessStore planAccessStore, kotlin.coroutines.Continuation continuation)
    {
        this.outer = planAccessStore;
        super(2, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object obj, final kotlin.coroutines.Continuation continuation)
    {
        // The incoming counter is dropped here rather than saved on the new lambda.
        return new MapCounterLambda(this.outer, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2)
    {
        return ((MapCounterLambda) this.create((LimitCounter) o, (kotlin.coroutines.Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o)
    {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption is rethrown before the new counter is built.
        kotlin.ResultKt.throwOnFailure(o);
        final PlanAccessStore outer = this.outer;
        // The result depends only on outer's current periodDays and maxCount, so two calls with
        // different counters give equal values.
        return new LimitCounter(outer.periodDays, outer.maxCount, 3);
    }
}
