/*
 * Continuation for PortfolioTransactionRepository.updateTransaction, with fields for a page number
 * and an untyped value.
 */
package app.portfolio;

import continuations.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PagedContinuation extends ContinuationImpl {
    public int label;

    public Object result;
    public final PortfolioTransactionRepository this$0;
    public int page;
    public Object value;
    public PortfolioTransactionRepository owner;

    public PagedContinuation(PortfolioTransactionRepository $this, Continuation cont) {
        super(cont);
        this.this$0 = $this;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // updateTransaction is re-entered with 0 and null, so on resumption the page and value it
        // needs must come from the fields here.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateTransaction(0, null, this);
    }
}
