/*
 * Suspension state for PortfolioTransactionRepository.removeTransaction, with an ArrayList, a
 * nullable Boolean and size, count and index slots.
 */
package app.portfolio;

import java.util.ArrayList;

import continuations.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncFlagContinuation extends ContinuationImpl {
    public int label;

    public PortfolioTransactionRepository repository;
    public int size;
    public Object result;
    public final PortfolioTransactionRepository this$0;
    public ArrayList items;
    public Boolean enabled;
    public int count;
    public int index;

    public SyncFlagContinuation(PortfolioTransactionRepository $this, Continuation cont) {
        super(cont);
        this.this$0 = $this;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // removeTransaction is called again with three zeros, so any list or counters it uses
        // after resuming must be read from items, size, count and index.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.removeTransaction(0, 0, 0, this);
    }
}
