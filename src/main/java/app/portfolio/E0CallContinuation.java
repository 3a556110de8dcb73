/*
 * Resumption state for PortfolioRepositoryImpl.removeStockFromWatchlist, re-entered from
 * invokeSuspend with this object.
 */
package app.portfolio;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class E0CallContinuation extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public final PortfolioRepositoryImpl owner;
    public PortfolioRepositoryImpl repository;
    public String key;
    public int labelBits2;

    public E0CallContinuation(PortfolioRepositoryImpl repository, Continuation completion) {
        super(completion);
        owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Here the resume flag goes into the sign bit of labelBits2, not labelBits, which this
        // method leaves unchanged.
        this.labelBits2 |= 0x80000000;
        return owner.removeStockFromWatchlist(0, null, this);
    }
}
