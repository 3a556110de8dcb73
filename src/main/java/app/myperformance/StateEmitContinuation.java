/*
 * Resume frame for a suspended PerformanceFlowCollector.emit call; it stores the value it was
 * resumed with and re-enters emit with itself as the continuation.
 */
package app.myperformance;

import continuation.Continuation2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import flow.FlowCollector;

public final class StateEmitContinuation extends ContinuationImpl {

    public FlowCollector flow;
    public final PerformanceFlowCollector owner;
    public Object result;
    public int label;

    public StateEmitContinuation(PerformanceFlowCollector collector, Continuation2 continuation) {
        super(continuation);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with MIN_VALUE only sets the sign bit and leaves the resume point in the lower bits
        // as it was; the item argument is null.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
