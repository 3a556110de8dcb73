/*
 * Coroutine frame that resumes FlowMapper.emit, putting the resumed value in result before calling
 * it again.
 */
package app.portfolio;

import app.plans.ui.FlowMapper;

public final class EmitContinuation3 extends kotlin.coroutines.jvm.internal.ContinuationImpl
{ 
    public Object result;
    public int label;
    public final FlowMapper outer;
    public EmitContinuation3(final FlowMapper outer, final kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit of label marks that call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.outer.emit(null, this);
    }
}
