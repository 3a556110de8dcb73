/*
 * A suspend lambda that takes a LimitCounter and returns an updated one. If the counter has
 * already reached the store's maxCount it comes back unchanged. Otherwise a new counter is built
 * with the count raised by one, the store's periodDays and maxCount, and an expiry periodDays from
 * now. create saves the argument in result, invoke runs create and then invokeSuspend, and
 * invokeSuspend reads the counter back from result.
 */
package app.portfolio;

import timber.log.Timber;

import com.welmebex.android.models.LimitCounter;

import java.time.LocalDateTime;
import java.time.ZoneOffset;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class AddViewedItemLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2
{
    /**
     * Holds the LimitCounter given to create; invokeSuspend casts it back before use.
     */
    public Object result;
    public final PlanAccessStore outer;

    public AddViewedItemLambda(PlanAccessStore planAccessStore, kotlin.coroutines.Continuation continuation)
    {
        this.outer = planAccessStore;
        super(2, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object obj, final kotlin.coroutines.Continuation continuation)
    {
        final AddViewedItemLambda lambda = new AddViewedItemLambda(this.outer, continuation);
        lambda.result = obj;
        return lambda;
    }

    @Override
    public final Object invoke(final Object o, final Object o2)
    {
        return ((AddViewedItemLambda) this.create((LimitCounter) o, (kotlin.coroutines.Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o)
    {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption is rethrown here, before the counter is read.
        kotlin.ResultKt.throwOnFailure(o);
        LimitCounter counter = (LimitCounter) this.result;
        final int count = counter.count;
        final PlanAccessStore outer = this.outer;
        // Example: with maxCount 3, a count of 3 or more is returned as it is, while a count of 2
        // becomes a new counter with count 3.
        if (count >= outer.maxCount)
            Timber.d("addToViewedItems: do nothing, count increased");
        else {
            // Adds periodDays to the local wall-clock time and converts it to epoch seconds as if
            // it were UTC.
            final long epochSecond = LocalDateTime.now().plusDays(outer.periodDays).toEpochSecond(ZoneOffset.UTC);
            final int n = counter.count + 1;
            final int maxCount = outer.maxCount;
            final int periodDays = outer.periodDays;
            counter = new LimitCounter(n, periodDays, maxCount, epochSecond);
            Timber.d("addToViewedItems: " + counter);
        }
        return counter;
    }
}
