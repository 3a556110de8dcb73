/*
 * Holds the suspended state of PortfolioDao.updateStockPositions between suspension points. The L$
 * fields keep values that must survive a suspension, and label records which step to resume at.
 * invokeSuspend stores the result and calls back into updateStockPositions with this object.
 */
package app.portfolio.db;

import kotlin.coroutines.Continuation;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StockSuspendContinuation extends ContinuationImpl {
    public List L$0;
    public PortfolioDao L$1;
    public int label;
    public Object result;
    public final PortfolioDao this$0;

    public StockSuspendContinuation(PortfolioDao repository, Continuation completion) {
        super(completion);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        // Passes null for both data arguments because the resumed call recovers them from this
        // continuation's saved fields instead of its parameters.
        return PortfolioDao.updateStockPositions(this.this$0, null, null, this);
    }
}
