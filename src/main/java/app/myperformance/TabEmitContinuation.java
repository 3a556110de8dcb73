/*
 * Resume frame for a suspended PerformanceFlowCollector.emit call; it records the value it was
 * resumed with and calls emit again, passing itself as the continuation.
 */
package app.myperformance;

import continuation.Continuation2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import flow.FlowCollector;

public final class TabEmitContinuation extends ContinuationImpl {

    public FlowCollector flow;
    public final PerformanceFlowCollector owner;
    public Object result;
    public int label;

    public TabEmitContinuation(PerformanceFlowCollector collector, Continuation2 continuation) {
        super(continuation);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting only the sign bit keeps the lower bits of label, which hold the resume point,
        // unchanged; emit receives null as its item.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
