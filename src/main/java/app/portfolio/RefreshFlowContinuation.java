/*
 * Suspension state for PortfolioRepositoryImpl2.deleteAllPortfolios, which takes only a
 * continuation.
 */
package app.portfolio;

import continuations.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshFlowContinuation extends ContinuationImpl {
    public int label;

    public Object result;
    public final PortfolioRepositoryImpl2 this$0;
    public PortfolioRepositoryImpl2 repository2;

    public RefreshFlowContinuation(PortfolioRepositoryImpl2 $this, Continuation cont) {
        super(cont);
        this.this$0 = $this;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // After the resumed value is saved and the sign bit of label set, for example label 2
        // becomes 0x80000002, deleteAllPortfolios is re-entered with this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.deleteAllPortfolios(this);
    }
}
