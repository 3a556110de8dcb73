/*
 * Coroutine frame for StockAnalysisRepository2.fetchEtfAnalysis, keeping result, label and a
 * repository slot across suspensions.
 */
package app.portfolio;

public final class EtfAnalysisContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl
{ 
    /**
     * Mutable and separate from the final outer, which is the object the call below goes to.
     */
    public StockAnalysisRepository2 repository;
    public Object result;
    public int label;
    public final StockAnalysisRepository2 outer;
    public EtfAnalysisContinuation(final StockAnalysisRepository2 outer, final kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit marks the re-entry as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.outer.fetchEtfAnalysis(null, this);
    }
}
