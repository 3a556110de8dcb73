package app.portfolio;

import continuations.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps the ticker for createPortfolio across suspensions.
 */
public final class TickerContinuation extends ContinuationImpl {
    public int label;

    public String ticker;
    public Object result;
    public final PortfolioRepositoryImpl2 this$0;

    public TickerContinuation(PortfolioRepositoryImpl2 $this, Continuation cont) {
        super(cont);
        this.this$0 = $this;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label marks a resumption, not a new call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.createPortfolio(null, this);
    }
}
