/*
 * Coroutine frame that resumes NewsPagingSource2.loadStockNews, saving the resumed value in result
 * before re-entering.
 */
package app.portfolio;

public final class StockNewsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl
{ 
    public Object result;
    public int label;
    public final NewsPagingSource2 outer;
    public StockNewsContinuation(final NewsPagingSource2 outer, final kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.outer.loadStockNews(null, this);
    }
}
