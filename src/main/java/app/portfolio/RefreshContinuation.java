/*
 * Continuation for MarketDataRepository.removeItems, holding only the owner, the label and the
 * resumed value.
 */
package app.portfolio;

import continuations.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {
    public int label;

    public Object result;
    public final MarketDataRepository this$0;

    public RefreshContinuation(MarketDataRepository $this, Continuation cont) {
        super(cont);
        this.this$0 = $this;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets label's sign bit and calls removeItems again with a null first argument and this
        // object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.removeItems(null, this);
    }
}
