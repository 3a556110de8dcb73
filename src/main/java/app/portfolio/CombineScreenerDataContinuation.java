/*
 * Coroutine frame for the static PortfolioRepositoryImpl.combineScreenerData, keeping the resumed
 * value and the step label between suspensions.
 */
package app.portfolio;

public final class CombineScreenerDataContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl
{ 
    public Object result;
    public int label;
    public final PortfolioRepositoryImpl outer;
    public CombineScreenerDataContinuation(final PortfolioRepositoryImpl outer, final kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit of label marks the re-entry below as a resumption of this frame.
        this.label |= Integer.MIN_VALUE;
        return PortfolioRepositoryImpl.combineScreenerData(this.outer, null, this);
    }
}
