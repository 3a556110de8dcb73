/*
 * Coroutine frame for EtfHoldingsPagingSource.load that saves the paging source, the item list,
 * the page number and an index across suspensions, with result and label.
 */
package app.portfolio;

import java.util.List;

public final class LoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl
{ 
    public EtfHoldingsPagingSource pagingSource;
    public List items;
    /**
     * Boxed, so it can hold null as well as a page number.
     */
    public Integer page;
    public int index;
    public Object result;
    public int label;
    public final EtfHoldingsPagingSource outer;
    public LoadContinuation(final EtfHoldingsPagingSource outer, final kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit marks the load call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.outer.load(null, this);
    }
}
