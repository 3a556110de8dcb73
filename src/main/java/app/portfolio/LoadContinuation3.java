/*
 * Coroutine frame for EtfScreenerPagingSource.load that keeps the paging source, two lists, a
 * nullable page number and an index across suspensions, with result and label.
 */
package app.portfolio;

import java.util.List;

public final class LoadContinuation3 extends kotlin.coroutines.jvm.internal.ContinuationImpl
{ 
    public EtfScreenerPagingSource pagingSource;
    public List items;
    public List pageItems;
    /**
     * Boxed Integer, so null is a possible value here.
     */
    public Integer page;
    public int index;
    public Object result;
    public int label;
    public final EtfScreenerPagingSource outer;
    public LoadContinuation3(final EtfScreenerPagingSource outer, final kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit marks the re-entry as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.outer.load(null, this);
    }
}
