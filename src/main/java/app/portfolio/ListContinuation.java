/*
 * Carries PortfolioRepositoryImpl.createPortfolioWithStocks across suspensions, with fields for a
 * list, an index and an untyped value it can resume with.
 */
package app.portfolio;

import java.util.List;

import continuations.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListContinuation extends ContinuationImpl {
    public int label;

    public Object result;
    public final PortfolioRepositoryImpl repository;
    public Object data;

    public List items;
    public PortfolioRepositoryImpl owner;
    public int index;

    public ListContinuation(PortfolioRepositoryImpl impl, Continuation cont) {
        super(cont);
        this.repository = impl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Both data arguments are null when re-entering, so anything createPortfolioWithStocks
        // needs after resuming, such as a list and a position, has to be kept in items and index.
        this.label |= Integer.MIN_VALUE;
        return this.repository.createPortfolioWithStocks(null, null, this);
    }
}
