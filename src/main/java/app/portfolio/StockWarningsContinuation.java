/*
 * Coroutine frame for PortfolioRepositoryImpl.getStockWarnings; a resume stores the incoming value
 * in result and calls getStockWarnings again.
 */
package app.portfolio;

public final class StockWarningsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl
{ 
    public Object result;
    public int label;
    public final PortfolioRepositoryImpl outer;
    public StockWarningsContinuation(final PortfolioRepositoryImpl outer, final kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit of label marks the re-entry as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.outer.getStockWarnings(null, this);
    }
}
