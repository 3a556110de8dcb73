package app.portfolio;

/**
 * Suspension frame for StockAnalysisRepository2.fetchIxnoZa.
 */
public final class IxnoZaContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl
{ 
    public Object result;
    public int label;
    public final StockAnalysisRepository2 outer;
    public IxnoZaContinuation(final StockAnalysisRepository2 outer, final kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit marks the next fetchIxnoZa call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.outer.fetchIxnoZa(null, this);
    }
}
