/*
 * Coroutine frame for PortfolioRepositoryImpl2.fetchScreenerTickers that also carries a mutable
 * repository slot.
 */
package app.portfolio;

public final class ScreenerTickersContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl
{ 
    /**
     * Separate from the final outer, which receives the call below.
     */
    public PortfolioRepositoryImpl2 repository;
    public Object result;
    public int label;
    public final PortfolioRepositoryImpl2 outer;
    public ScreenerTickersContinuation(final PortfolioRepositoryImpl2 outer, final kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit marks the re-entry as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.outer.fetchScreenerTickers(this);
    }
}
