/*
 * Coroutine frame for NewsPagingSource.load that keeps the paging source and an int page across
 * suspensions.
 */
package app.portfolio;

public final class LoadContinuation4 extends kotlin.coroutines.jvm.internal.ContinuationImpl
{ 
    public NewsPagingSource pagingSource;
    /**
     * Primitive, so unlike the other load frames this page is never null.
     */
    public int page;
    public Object result;
    public int label;
    public final NewsPagingSource outer;
    public LoadContinuation4(final NewsPagingSource outer, final kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit marks the load call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.outer.load(null, this);
    }
}
