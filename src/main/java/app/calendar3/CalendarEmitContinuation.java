/*
 * Holds the saved state of a suspended FlowTransformer.emit call. Resuming it calls emit again
 * with this object, and emit carries on from the result and label stored here.
 */
package app.calendar3;

import app.dashboard.FlowTransformer;
import continuation.Continuation2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CalendarEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowTransformer collector;

    public CalendarEmitContinuation(FlowTransformer calendarEmitFlow, Continuation2 continuation) {
        super(continuation);
        this.collector = calendarEmitFlow;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the sign bit to mark this continuation as resumed. For example, label 1 becomes
        // 0x80000001, which is negative.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
