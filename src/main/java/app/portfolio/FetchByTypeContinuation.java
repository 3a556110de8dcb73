/*
 * Coroutine frame for StockViewModel.fetchByType that also carries a mutable StockViewModel slot.
 */
package app.portfolio;

public final class FetchByTypeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl
{ 
    /**
     * Despite its name this is only a saved slot; the call below goes to owner.
     */
    public StockViewModel outer;
    public Object result;
    public int label;
    public final StockViewModel owner;
    public FetchByTypeContinuation(final StockViewModel owner, final kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit flags that call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchByType(null, null, this);
    }
}
