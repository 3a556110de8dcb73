/*
 * Suspension state for StockDataRepository.fetchBenchmarkData, a static method given the
 * repository as its first argument.
 */
package app.portfolio;

import continuations.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CountContinuation extends ContinuationImpl {
    public int label;

    public Object result;
    public final StockDataRepository this$0;
    public StockDataRepository repository;

    public CountContinuation(StockDataRepository $this, Continuation cont) {
        super(cont);
        this.this$0 = $this;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and calls fetchBenchmarkData again with a null second
        // argument and this continuation as the third.
        this.label |= Integer.MIN_VALUE;
        return StockDataRepository.fetchBenchmarkData(this.this$0, null, this);
    }
}
