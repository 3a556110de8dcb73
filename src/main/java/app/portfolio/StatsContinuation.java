/*
 * Continuation for PortfolioRepositoryImpl.getPortfolioAssetAllocation.
 */
package app.portfolio;

import continuations.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StatsContinuation extends ContinuationImpl {
    public int label;

    public Object result;
    public final PortfolioRepositoryImpl this$0;

    public StatsContinuation(PortfolioRepositoryImpl $this, Continuation cont) {
        super(cont);
        this.this$0 = $this;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The resumed value is kept in result and label's sign bit set before
        // getPortfolioAssetAllocation is re-entered with 0, null and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getPortfolioAssetAllocation(0, null, this);
    }
}
