/*
 * Coroutine frame that resumes CalendarRepository.getHolidays, storing the resumed value in result
 * first.
 */
package app.portfolio;

public final class HolidaysContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl
{ 
    public Object result;
    public int label;
    public final CalendarRepository outer;
    public HolidaysContinuation(final CalendarRepository outer, final kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit marks that call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.outer.getHolidays(0L, this);
    }
}
