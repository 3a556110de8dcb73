/*
 * Resumption object for a suspended emit on a FlowTransformer: resuming stores the result and
 * calls the collector's emit again with itself.
 */
package app.addstock;

import app.continuation.Continuation2;
import app.dashboard.FlowTransformer;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowTransformer collector;

    public FlowEmitContinuation(FlowTransformer collector, Continuation2 completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final
    Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this call as a resume rather than a fresh call.
        label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
