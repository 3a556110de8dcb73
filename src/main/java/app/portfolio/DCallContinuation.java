/*
 * Resumption state for StockAnalysisRepository2.fetchNewsSentiment: invokeSuspend records the
 * outcome, sets the sign bit of labelBits to mark a resumption, and calls the method again with
 * this object.
 */
package app.portfolio;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DCallContinuation extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public final StockAnalysisRepository2 owner;

    public DCallContinuation(StockAnalysisRepository2 repository, Continuation completion) {
        super(completion);
        owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= 0x80000000;
        return owner.fetchNewsSentiment(null, this);
    }
}
