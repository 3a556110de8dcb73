/*
 * Resume frame for a suspended LoadingStateCollector.emit call; it stores the value it was resumed
 * with and re-enters emit with itself as the continuation.
 */
package expertlist;

import continuation.Continuation2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import flow.FlowCollector;

public final class EmitContinuation extends ContinuationImpl {

    public LoadingStateCollector collector;
    public FlowCollector flow;
    public final LoadingStateCollector owner;
    public Object result;
    public int label;

    public EmitContinuation(LoadingStateCollector collector, Continuation2 continuation) {
        super(continuation);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with MIN_VALUE turns on only the sign bit, so the resume point kept in the lower bits
        // survives; the item argument is null.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
