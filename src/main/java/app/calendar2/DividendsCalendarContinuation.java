/*
 * Keeps the resume state of the suspending DividendsCalendarViewModel.fetchDividends call. On
 * resume it stores the delivered value, flags i, and calls fetchDividends again on the same view
 * model with this object as the continuation.
 */
package app.calendar2;

import com.welmebex.android.ui.calendar.dividends.DividendsCalendarViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DividendsCalendarContinuation extends ContinuationImpl {
    public Object result;
    public int i;
    public final DividendsCalendarViewModel this$0;

    public DividendsCalendarContinuation(DividendsCalendarViewModel dividendsCalendarViewModel, a_2 continuation) {
        super(continuation);
        this.this$0 = dividendsCalendarViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets bit 31 and keeps the low bits, so i = 1 becomes 0x80000001 before re-entry.
        this.i |= Integer.MIN_VALUE;
        return DividendsCalendarViewModel.fetchDividends(this.this$0, null, null, this);
    }
}
