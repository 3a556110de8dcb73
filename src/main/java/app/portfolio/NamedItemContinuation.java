/*
 * Keeps the state of PortfolioRepositoryImpl2.addPortfolio, such as a name string and an untyped
 * value, while the call is suspended.
 */
package app.portfolio;

import continuations.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NamedItemContinuation extends ContinuationImpl {
    public int label;

    public Object result;
    public final PortfolioRepositoryImpl2 this$0;

    public String name;
    public Object data;

    public NamedItemContinuation(PortfolioRepositoryImpl2 $this, Continuation cont) {
        super(cont);
        this.this$0 = $this;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // With a null argument on re-entry, any input addPortfolio needs after resuming must be
        // kept in the name and data fields.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.addPortfolio(null, this);
    }
}
