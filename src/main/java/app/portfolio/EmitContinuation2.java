/*
 * Coroutine frame for FlowTransformer.emit; a resume saves the incoming value in result and calls
 * emit again with this frame.
 */
package app.portfolio;

import app.dashboard.FlowTransformer;

public final class EmitContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl
{ 
    public Object result;
    public int label;
    public final FlowTransformer outer;
    public EmitContinuation2(final FlowTransformer outer, final kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit of label flags the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.outer.emit(null, this);
    }
}
