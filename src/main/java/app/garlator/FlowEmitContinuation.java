/*
 * Resumption state for AnalystsFlowCollector.emit: it stores the value it was resumed with, marks
 * the label and calls emit again with itself.
 */
package app.garlator;

import continuations.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import flows.FlowCollector;

public final class FlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public AnalystsFlowCollector savedCollector;
    public FlowCollector flowCollector;
    public final AnalystsFlowCollector collector;

    public FlowEmitContinuation(AnalystsFlowCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit tells emit() that it is being resumed
        label |= 0x80000000;
        // emit is re-entered with a null value, because what it needs on resume lives in this
        // object's fields.
        return collector.emit(null, this);
    }
}
