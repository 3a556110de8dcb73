/*
 * Coroutine frame that resumes MarketDataRepository.saveItems, storing the resumed value in result
 * first.
 */
package app.portfolio;

public final class SaveItemsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl
{ 
    public Object result;
    public int label;
    public final MarketDataRepository outer;
    public SaveItemsContinuation(final MarketDataRepository outer, final kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit of label marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.outer.saveItems(null, this);
    }
}
