/*
 * Resumption state for NewsPagingSource2.load; invokeSuspend keeps the outcome in result and calls
 * load again with this object.
 */
package app.portfolio;

import androidx.paging.PagingSource;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation5 extends ContinuationImpl {
    public Object result;
    public final NewsPagingSource2 owner;
    public NewsPagingSource2 source;
    public PagingSource.LoadParams loadParams;
    public List loadedItems;
    public List items;
    public int labelBits;
    public int pageIndex;
    public int pageSize;

    public LoadContinuation5(NewsPagingSource2 r1, Continuation r2) {
        super(r2);
        this.owner = r1;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call as a resumption, and the OR keeps the lower bits of
        // labelBits as they were.
        this.labelBits = this.labelBits | 0x80000000;
        return this.owner.load(null, this);
    }
}
