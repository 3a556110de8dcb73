/*
 * Resumption state for MarketMoversRepository.fetchTopMovers, with a slot for a previous value.
 */
package app.portfolio;

import continuations.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResetContinuation extends ContinuationImpl {
    public int label;

    public Object result;
    public final MarketMoversRepository this$0;
    public Object previousValue;

    public ResetContinuation(MarketMoversRepository $this, Continuation cont) {
        super(cont);
        this.this$0 = $this;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // fetchTopMovers is re-entered with null and 0 as placeholders, so what it needs after
        // resuming has to be kept in previousValue or reached through the owner.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchTopMovers(null, 0, this);
    }
}
