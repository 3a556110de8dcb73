/*
 * Saves the suspended state of PortfolioTransactionRepository.updateTransactionsCount, with slots
 * for an index, a flag, two untyped values and an AssetSummaryGroup.
 */
package app.portfolio;

import flows.AssetSummaryGroup;

import continuations.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation extends ContinuationImpl {
    public int label;

    public int index;
    public Object result;
    public final PortfolioTransactionRepository this$0;

    public boolean flag;
    public Object value;
    public Object data;
    public AssetSummaryGroup group;

    public FlowContinuation(PortfolioTransactionRepository $this, Continuation cont) {
        super(cont);
        this.this$0 = $this;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // updateTransactionsCount is re-entered with placeholders 0, 0 and false, so the real
        // counts and flag on resumption come only from this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateTransactionsCount(0, 0, false, this);
    }
}
