/*
 * Coroutine frame that resumes StockAnalysisOverviewRepository.fetchOverview, storing the resumed
 * value in result before calling it again.
 */
package app.portfolio;

public final class FetchOverviewContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl
{ 
    public Object result;
    public int label;
    public final StockAnalysisOverviewRepository outer;
    public FetchOverviewContinuation(final StockAnalysisOverviewRepository outer, final kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit of label marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.outer.fetchOverview(null, this);
    }
}
