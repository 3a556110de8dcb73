/*
 * Resumption state for PortfolioRepositoryImpl.updateStockInPortfolio.
 */
package app.portfolio;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class XCallContinuation extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public final PortfolioRepositoryImpl owner;
    public PortfolioRepositoryImpl repository;
    public int pageIndex;

    public XCallContinuation(PortfolioRepositoryImpl repository, Continuation completion) {
        super(completion);
        owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of labelBits flags a resumption before updateStockInPortfolio is
        // re-entered with a zero, three nulls and this object.
        this.labelBits |= 0x80000000;
        return owner.updateStockInPortfolio(0, null, null, null, this);
    }
}
