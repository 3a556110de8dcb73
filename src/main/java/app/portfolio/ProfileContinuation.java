/*
 * Keeps the state of StockViewModel.fetchSummary, including a symbol field, while that call is
 * suspended.
 */
package app.portfolio;

import continuations.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileContinuation extends ContinuationImpl {
    public int label;

    public String symbol;
    public Object result;
    public final StockViewModel this$0;
    public StockViewModel viewModel;

    public ProfileContinuation(StockViewModel $this, Continuation cont) {
        super(cont);
        this.this$0 = $this;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // fetchSummary is re-entered with a null argument, so the symbol in use after resuming
        // must be the one saved in the symbol field.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchSummary(null, this);
    }
}
