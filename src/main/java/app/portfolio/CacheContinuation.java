/*
 * Carries the resumption state of SimpleStockInfoRepository.queryByTicker, a static method that
 * takes its repository as the first argument.
 */
package app.portfolio;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CacheContinuation extends ContinuationImpl {
    public int label;

    public Object result;
    public final SimpleStockInfoRepository repository;

    public CacheContinuation(SimpleStockInfoRepository impl, Continuation cont) {
        super(cont);
        this.repository = impl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The result is stored and label's sign bit set before queryByTicker is re-entered; its
        // ticker argument is null here, so the call relies on state kept in this continuation.
        this.label |= Integer.MIN_VALUE;
        return SimpleStockInfoRepository.queryByTicker(this.repository, null, this);
    }
}
