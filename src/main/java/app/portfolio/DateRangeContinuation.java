/*
 * Continuation for PortfolioRepositoryImpl.changeStockHoldingPurchasePrice, keeping the repository
 * reference it resumes through.
 */
package app.portfolio;

import continuations.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DateRangeContinuation extends ContinuationImpl {
    public int label;

    public Object result;
    public final PortfolioRepositoryImpl this$0;
    public PortfolioRepositoryImpl repository2;

    public DateRangeContinuation(PortfolioRepositoryImpl $this, Continuation cont) {
        super(cont);
        this.this$0 = $this;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // On resumption the int, object and double arguments are placeholders (0, null, 0.0); only
        // this continuation carries real state back into changeStockHoldingPurchasePrice.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.changeStockHoldingPurchasePrice(0, null, 0.0, this);
    }
}
