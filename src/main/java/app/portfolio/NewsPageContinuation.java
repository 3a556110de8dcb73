/*
 * Coroutine frame for NewsPagingSource2.loadNewsPage that saves the source and an int page across
 * suspensions.
 */
package app.portfolio;

public final class NewsPageContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl
{ 
    public NewsPagingSource2 source;
    public int page;
    public Object result;
    public int label;
    public final NewsPagingSource2 outer;
    public NewsPageContinuation(final NewsPagingSource2 outer, final kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit of label marks this re-entry as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.outer.loadNewsPage(0, null, null, this);
    }
}
