/*
 * Coroutine frame that resumes CalendarRepository.getEconomics, storing the resumed value in
 * result first.
 */
package app.portfolio;

public final class EconomicsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl
{ 
    public Object result;
    public int label;
    public final CalendarRepository outer;
    public EconomicsContinuation(final CalendarRepository outer, final kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit set here marks the re-entry as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.outer.getEconomics(0L, this);
    }
}
