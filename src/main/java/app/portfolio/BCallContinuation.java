/*
 * Resumption state for MarketMoversRepository.fetchMoversPair, re-entered from invokeSuspend with
 * this object as the continuation and null and zero for the other arguments.
 */
package app.portfolio;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BCallContinuation extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public final MarketMoversRepository owner;
    public Object value;
    public int index;

    public BCallContinuation(MarketMoversRepository repository, Continuation completion) {
        super(completion);
        owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The outcome lands in value, not result, and result is left untouched here.
        this.value = result;
        this.labelBits |= 0x80000000;
        return owner.fetchMoversPair(null, 0, 0, this);
    }
}
