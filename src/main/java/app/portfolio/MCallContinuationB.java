/*
 * Resumption state for PortfolioRepositoryImpl.addTickersToPortfolio: invokeSuspend records the
 * outcome, flags the resumption in the sign bit of labelBits and re-enters with this object.
 */
package app.portfolio;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MCallContinuationB extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public final PortfolioRepositoryImpl owner;

    public MCallContinuationB(PortfolioRepositoryImpl repository, Continuation completion) {
        super(completion);
        owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= 0x80000000;
        return owner.addTickersToPortfolio(0, null, this);
    }
}
