/*
 * Resumption state for PortfolioRepositoryImpl2.updatePublicPortfolioBio.
 */
package app.portfolio;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LCallContinuation extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public final PortfolioRepositoryImpl2 owner;
    public PortfolioRepositoryImpl2 repository;

    public LCallContinuation(PortfolioRepositoryImpl2 repository, Continuation completion) {
        super(completion);
        owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of labelBits to flag a resumption, then re-enters
        // updatePublicPortfolioBio with a zero, a null and this object.
        this.labelBits |= 0x80000000;
        return owner.updatePublicPortfolioBio(0, null, this);
    }
}
