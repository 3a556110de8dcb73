/*
 * Coroutine frame for CalendarRepository.getIpos; a resume saves the incoming value and calls
 * getIpos again.
 */
package app.portfolio;

public final class IposContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl
{ 
    public Object result;
    public int label;
    public final CalendarRepository outer;
    public IposContinuation(final CalendarRepository outer, final kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit of label marks the re-entry as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.outer.getIpos(0L, null, this);
    }
}
