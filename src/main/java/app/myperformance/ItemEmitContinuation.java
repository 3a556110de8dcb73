/*
 * Resume frame for a suspended PerformanceFlowCollector.emit call; it keeps the value it was
 * resumed with and calls emit again, handing itself over as the continuation.
 */
package app.myperformance;

import continuation.Continuation2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import flow.FlowCollector;

public final class ItemEmitContinuation extends ContinuationImpl {

    public FlowCollector flow;
    public final PerformanceFlowCollector owner;
    public Object result;
    public int label;

    public ItemEmitContinuation(PerformanceFlowCollector collector, Continuation2 continuation) {
        super(continuation);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set, so the lower bits that store the resume point are unchanged;
        // null is passed as the emitted item.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
