/*
 * Resumption state for PortfolioRepositoryImpl.addStock, whose re-entry passes false for its
 * boolean argument.
 */
package app.portfolio;

import com.welmebex.android.entities.StockTypeId;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StockCallContinuation extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public final PortfolioRepositoryImpl owner;
    public StockTypeId stockType;
    public String symbol;
    public boolean flag;
    public String name;
    public Object value;

    public StockCallContinuation(PortfolioRepositoryImpl repository, Continuation completion) {
        super(completion);
        owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The outcome goes into value while result is left as it was; the sign bit then marks the
        // resumption.
        this.value = result;
        this.labelBits |= 0x80000000;
        return owner.addStock(0, null, null, null, false, this);
    }
}
