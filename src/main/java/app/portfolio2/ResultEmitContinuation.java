/*
 * Saves the state of a suspended PortfolioFlowCollector.emit call; when resumed it records the
 * result, marks label and re-enters emit on that collector with itself.
 */
package app.portfolio2;

import continuation.Continuation2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import flow.FlowCollector;

public final class ResultEmitContinuation extends ContinuationImpl {

    public Object result;

    public int label;
    /**
     * Slot for a FlowCollector kept across the suspension point.
     */
    public FlowCollector pending;
    public final PortfolioFlowCollector collector;

    public ResultEmitContinuation(PortfolioFlowCollector portfolioFlowCollector, Continuation2 continuation) {
        super(continuation);
        this.collector = portfolioFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit lets emit's state machine tell this re-entry apart from a fresh emit.
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
