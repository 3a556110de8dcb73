/*
 * Coroutine frame for CalendarRepository.getEarnings; each resume stores the incoming value in
 * result and calls getEarnings again.
 */
package app.portfolio;

public final class EarningsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl
{ 
    public Object result;
    public int label;
    public final CalendarRepository outer;
    public EarningsContinuation(final CalendarRepository outer, final kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit of label flags that call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.outer.getEarnings(null, null, 0L, null, this);
    }
}
