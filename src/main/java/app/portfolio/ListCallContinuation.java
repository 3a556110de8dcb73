/*
 * Resumption state for PortfolioRepositoryImpl.refreshPositionStocks.
 */
package app.portfolio;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListCallContinuation extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public final PortfolioRepositoryImpl owner;
    public List items;

    public ListCallContinuation(PortfolioRepositoryImpl repository, Continuation completion) {
        super(completion);
        owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= 0x80000000;
        // refreshPositionStocks is static, so the owning repository is passed as its second
        // argument rather than being the receiver of the call.
        return PortfolioRepositoryImpl.refreshPositionStocks(0, owner, null, this);
    }
}
