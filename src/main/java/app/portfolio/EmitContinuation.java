/*
 * Suspended state of CacheInvalidatingCollector.emit, the collector FilteredFlow places between a
 * source flow and the caller's collector.
 */
package app.portfolio;

import flows.FlowCollector;

import continuations.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public int label;

    public Object result;
    public final CacheInvalidatingCollector this$0;
    public CacheInvalidatingCollector downstream;
    public FlowCollector flowCollector;

    public EmitContinuation(CacheInvalidatingCollector $this, Continuation cont) {
        super(cont);
        this.this$0 = $this;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // emit is called again with a null value and this object, so the downstream collector and
        // any pending value must be read back from the fields.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
