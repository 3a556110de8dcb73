/*
 * Lets getLogo resume after a suspension, with the resumed value in result and the step in label.
 */
package app.portfolio;

/**
 * Suspension frame for TaldaDorProvider.getLogo. It also keeps a provider reference.
 */
public final class LogoContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl
{ 
    /**
     * Mutable slot, separate from the final outer, which is the object the call below goes to.
     */
    public TaldaDorProvider provider;
    public Object result;
    public int label;
    public final TaldaDorProvider outer;
    public LogoContinuation(final TaldaDorProvider outer, final kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit flags the getLogo call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.outer.getLogo(null, this);
    }
}
