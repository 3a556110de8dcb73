/*
 * Holds the suspended state of PortfolioRepositoryImpl.addTickersToWatchlist.
 */
package app.portfolio;

import continuations.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PortfolioContinuation extends ContinuationImpl {
    public int label;

    public Object result;
    public final PortfolioRepositoryImpl this$0;
    public PortfolioRepositoryImpl repository;

    public PortfolioContinuation(PortfolioRepositoryImpl $this, Continuation cont) {
        super(cont);
        this.this$0 = $this;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Stores the resumed value, flags label with its sign bit (for instance 3 becomes
        // 0x80000003) and re-enters addTickersToWatchlist with a null first argument and this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.addTickersToWatchlist(null, this);
    }
}
