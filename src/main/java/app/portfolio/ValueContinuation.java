/*
 * Suspension state for PortfolioRepositoryImpl2.deletePortfolio, with a flag and an index slot.
 */
package app.portfolio;

import continuations.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValueContinuation extends ContinuationImpl {
    public int label;

    public boolean flag;
    public Object result;
    public final PortfolioRepositoryImpl2 this$0;
    public PortfolioRepositoryImpl2 repository2;
    public int index;

    public ValueContinuation(PortfolioRepositoryImpl2 $this, Continuation cont) {
        super(cont);
        this.this$0 = $this;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // deletePortfolio is re-entered with 0 as a placeholder, so the value it needs after
        // resuming must be stored in index or flag beforehand.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.deletePortfolio(0, this);
    }
}
