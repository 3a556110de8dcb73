/*
 * Suspension state for PortfolioRepositoryImpl.addAssetsToPortfolio, storing a portfolioId so the
 * call can resume.
 */
package app.portfolio;

import continuations.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PeriodContinuation extends ContinuationImpl {
    public int label;

    public int portfolioId;
    public Object result;
    public final PortfolioRepositoryImpl this$0;
    public PortfolioRepositoryImpl repository;

    public PeriodContinuation(PortfolioRepositoryImpl $this, Continuation cont) {
        super(cont);
        this.this$0 = $this;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Because addAssetsToPortfolio is called again with 0 and null, the portfolio id in use
        // after resuming has to be the one saved in portfolioId.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.addAssetsToPortfolio(0, null, this);
    }
}
