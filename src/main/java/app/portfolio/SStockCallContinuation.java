/*
 * Resumption state for PortfolioRepositoryImpl.addStockToPortfolio; unlike StockCallContinuation,
 * flag is an int here.
 */
package app.portfolio;

import com.welmebex.android.entities.StockTypeId;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SStockCallContinuation extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public final PortfolioRepositoryImpl owner;
    public StockTypeId stockType;
    public String symbol;
    public int flag;
    public String name;
    public Object value;

    public SStockCallContinuation(PortfolioRepositoryImpl repository, Continuation completion) {
        super(completion);
        owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The outcome goes into value, not result, before the sign bit of labelBits flags the
        // resumption.
        this.value = result;
        this.labelBits |= 0x80000000;
        return owner.addStockToPortfolio(0, null, null, null, this);
    }
}
