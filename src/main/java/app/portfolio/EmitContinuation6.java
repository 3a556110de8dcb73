/*
 * Coroutine frame for FlowTransformer.emit that keeps the FlowCollector and a List of items across
 * a suspension, together with result and label.
 */
package app.portfolio;

import app.dashboard.FlowTransformer;
import java.util.List;

public final class EmitContinuation6 extends kotlin.coroutines.jvm.internal.ContinuationImpl
{ 
    public Object result;
    public int label;
    public final FlowTransformer outer;
    /**
     * Collector saved for use after resumption.
     */
    public kotlinx.coroutines.flow.FlowCollector collector;
    /**
     * List held until emit resumes.
     */
    public List items;
    public EmitContinuation6(final FlowTransformer outer, final kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit marks the emit call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.outer.emit(null, this);
    }
}
