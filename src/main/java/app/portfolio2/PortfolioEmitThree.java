/*
 * Suspension frame for PortfolioFlowCollector.emit, holding the collector, state label and resume
 * result that emit needs to pick up after a pause.
 */
package app.portfolio2;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PortfolioEmitThree extends ContinuationImpl {
    public FlowCollector collector;
    public int label;
    public Object result;
    public final PortfolioFlowCollector parent;

    public PortfolioEmitThree(PortfolioFlowCollector portfolioFlowCollector, Continuation continuation2) {
        super(continuation2);
        this.parent = portfolioFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this as a resumption, so emit continues with this
        // frame instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.parent.emit(null, this);
    }
}
