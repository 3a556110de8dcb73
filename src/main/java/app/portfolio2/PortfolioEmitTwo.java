/*
 * Suspension frame used by PortfolioFlowCollector.emit; it stores the collector, state label and
 * resume result across a pause.
 */
package app.portfolio2;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PortfolioEmitTwo extends ContinuationImpl {
    public FlowCollector collector;
    public int label;
    public Object result;
    public final PortfolioFlowCollector parent;

    public PortfolioEmitTwo(PortfolioFlowCollector portfolioFlowCollector, Continuation continuation2) {
        super(continuation2);
        this.parent = portfolioFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label flags a resumption before emit is re-entered with this
        // frame as its continuation.
        this.label |= Integer.MIN_VALUE;
        return this.parent.emit(null, this);
    }
}
