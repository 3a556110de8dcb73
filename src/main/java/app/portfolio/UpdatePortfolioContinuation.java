/*
 * Coroutine frame for the static PortfolioRepositoryImpl2.updatePortfolio that also carries a
 * mutable repository slot.
 */
package app.portfolio;

public final class UpdatePortfolioContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl
{ 
    /**
     * Separate from the final outer, which is passed as the first argument below.
     */
    public PortfolioRepositoryImpl2 repository;
    public Object result;
    public int label;
    public final PortfolioRepositoryImpl2 outer;
    public UpdatePortfolioContinuation(final PortfolioRepositoryImpl2 outer, final kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit marks this re-entry as a resumption.
        this.label |= Integer.MIN_VALUE;
        return PortfolioRepositoryImpl2.updatePortfolio(this.outer, null, null, 0, this);
    }
}
