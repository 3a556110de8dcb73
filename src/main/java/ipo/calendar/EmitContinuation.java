/*
 * Saves the suspension state of FlowTransformer.emit. The resume value goes in profileResponse and
 * the state-machine position in label.
 */
package ipo.calendar;

import app.dashboard.FlowTransformer;
import continuation.Continuation2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {

    public Object profileResponse;
    public int label;
    public final FlowTransformer collector;

    public EmitContinuation(FlowTransformer flowTransformer, Continuation2 continuation) {
        super(continuation);
        this.collector = flowTransformer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.profileResponse = obj;
        // The sign bit tells emit this continuation is resuming, so it continues from label rather
        // than starting again.
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
