/*
 * Coroutine frame for PerformanceMapper.emit that saves the FlowCollector and the
 * GlobalMonthlyReturns value across a suspension, with result and label.
 */
package app.portfolio;

import models.serializable.GlobalMonthlyReturns;

public final class EmitContinuation4 extends kotlin.coroutines.jvm.internal.ContinuationImpl
{ 
    public Object result;
    public int label;
    public final PerformanceMapper outer;
    /**
     * Collector to emit into once resumed.
     */
    public kotlinx.coroutines.flow.FlowCollector collector;
    /**
     * Value awaiting emission when the coroutine resumes.
     */
    public GlobalMonthlyReturns value;
    public EmitContinuation4(final PerformanceMapper outer, final kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit flags the emit call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.outer.emit(null, this);
    }
}
