/*
 * Saves the suspended state of PortfolioRepositoryImpl.addStockToWatchlist, with room for two
 * strings and a StockTypeId.
 */
package app.portfolio;

import com.welmebex.android.entities.StockTypeId;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StockTypeContinuation extends ContinuationImpl {
    public int label;

    public PortfolioRepositoryImpl repository;
    public String symbol;
    public Object result;
    public final PortfolioRepositoryImpl this$0;
    public String ticker;
    public StockTypeId stockType;

    public StockTypeContinuation(PortfolioRepositoryImpl $this, Continuation cont) {
        super(cont);
        this.this$0 = $this;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // addStockToWatchlist gets null, null, null and false on re-entry, so the ticker, symbol
        // and stock type it uses after resuming have to be the values saved in these fields.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.addStockToWatchlist(null, null, null, false, this);
    }
}
