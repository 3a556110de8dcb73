/*
 * Coroutine frame for StockAnalysisRepository2.fetchStockAnalysis that keeps a repository slot, an
 * mn.e2_2 value and a symbol string across suspensions.
 */
package app.portfolio;

public final class StockAnalysisContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl
{ 
    /**
     * Mutable and separate from outer, which is the object called below.
     */
    public StockAnalysisRepository2 repository;
    public mn.e2_2 flow;
    /**
     * Saved here because the call below passes null for it.
     */
    public String symbol;
    public Object result;
    public int label;
    public final StockAnalysisRepository2 outer;
    public StockAnalysisContinuation(final StockAnalysisRepository2 outer, final kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit flags that call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.outer.fetchStockAnalysis(null, this);
    }
}
