/*
 * Resumption state for PortfolioRepositoryImpl.updateStockOpenPrice.
 */
package app.portfolio;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TCallContinuation extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public final PortfolioRepositoryImpl owner;
    public PortfolioRepositoryImpl repository;
    public Integer integerArg;

    public TCallContinuation(PortfolioRepositoryImpl repository, Continuation completion) {
        super(completion);
        owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of labelBits flags a resumption before updateStockOpenPrice is
        // re-entered with a zero, two nulls and this object.
        this.labelBits |= 0x80000000;
        return owner.updateStockOpenPrice(0, null, null, this);
    }
}
