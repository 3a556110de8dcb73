/*
 * Records the suspended state of a MappingFlowCollector.emit call; on resume the value goes into
 * result and emit is called again with this continuation and a null value.
 */
package app.garsanor;

import app.ixnoza.MappingFlowCollector;
import continuations.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TrafficEmitContinuation extends ContinuationImpl {
    public final MappingFlowCollector collector;
    public int label;
    public Object result;

    public TrafficEmitContinuation(MappingFlowCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping its lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
