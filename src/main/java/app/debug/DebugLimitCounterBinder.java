/*
 * Coroutine lambda that writes a LimitCounter's state into a TextView. invoke builds a fresh
 * binder through create holding the counter, then runs invokeSuspend, which formats the text, sets
 * it without suspending and returns Unit.
 */
package app.debug;

import android.widget.TextView;

import com.welmebex.android.models.BasicPlusModelsKt;
import com.welmebex.android.models.LimitCounter;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class DebugLimitCounterBinder extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {
    /**
     * Filled only by create; invokeSuspend reads it as a LimitCounter.
     */
    public Object counter;
    public final TextView textView;

    public DebugLimitCounterBinder(TextView textView, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.textView = textView;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        DebugLimitCounterBinder binder = new DebugLimitCounterBinder(this.textView, completion);
        binder.counter = value;
        return binder;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Creating a new binder per call keeps each counter on its own instance instead of
        // overwriting this one.
        return ((DebugLimitCounterBinder) this.create((LimitCounter) first, (kotlin.coroutines.Continuation) second)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before the view is touched.
        kotlin.ResultKt.throwOnFailure(result);
        LimitCounter limitCounter = (LimitCounter) this.counter;
        StringBuilder text = new StringBuilder();
        text.append("Current count: ");
        text.append(limitCounter.count);
        text.append(", resetDate: ");
        long resetTime = limitCounter.resetTime;
        long notSet = BasicPlusModelsKt.maxEpochSeconds;
        // The sentinel value means no reset date has been set yet.
        Object resetDate = resetTime != notSet ? (Object) limitCounter.resetDate : "Not Set";
        text.append(resetDate);
        text.append("\n interval days: ");
        text.append(limitCounter.intervalDays);
        text.append(", max count: ");
        text.append(limitCounter.maxCount);
        // For count 3, interval 7, max 5 and the sentinel reset time, the text is "Current count:
        // 3, resetDate: Not Set" followed by " interval days: 7, max count: 5" on the next line.
        this.textView.setText(text.toString());
        return Unit.INSTANCE;
    }
}
