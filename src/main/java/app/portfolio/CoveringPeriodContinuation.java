/*
 * Holds the suspended state of StockDataRepository.fetchBestAnalystCovering, with room for a
 * CoveringPeriod and a symbol string between suspension points.
 */
package app.portfolio;

import com.welmebex.android.entities.CoveringPeriod;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoveringPeriodContinuation extends ContinuationImpl {
    public int label;

    public CoveringPeriod period;
    public Object result;
    public final StockDataRepository this$0;
    public String symbol;

    public CoveringPeriodContinuation(StockDataRepository $this, Continuation cont) {
        super(cont);
        this.this$0 = $this;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Both data arguments are null when re-entering, so fetchBestAnalystCovering must take any
        // symbol and period it needs on resumption from these fields.
        this.label |= Integer.MIN_VALUE;
        return StockDataRepository.fetchBestAnalystCovering(this.this$0, null, null, this);
    }
}
