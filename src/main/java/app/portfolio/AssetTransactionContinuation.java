/*
 * Saves the suspended state of PortfolioTransactionRepository.addTransaction so that call can
 * resume through this object.
 */
package app.portfolio;

import com.welmebex.android.models.AssetTransactionItem;

import continuations.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AssetTransactionContinuation extends ContinuationImpl {
    public int label;

    public PortfolioTransactionRepository repository;
    public AssetTransactionItem transaction;
    public Object result;
    public final PortfolioTransactionRepository this$0;
    public int transactionCount;
    public int portfolioId;

    public AssetTransactionContinuation(PortfolioTransactionRepository $this, Continuation cont) {
        super(cont);
        this.this$0 = $this;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit turns label 1 into 0x80000001; addTransaction is then re-entered
        // with placeholder 0 and null, so any portfolioId or transaction it needs after resuming
        // must come from these fields.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.addTransaction(0, null, this);
    }
}
