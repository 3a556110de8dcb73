/*
 * Resumption state for CalendarRepository.getDividends.
 */
package app.portfolio;

import continuations.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LookupContinuation extends ContinuationImpl {
    public int label;

    public Object result;
    public final CalendarRepository this$0;

    public LookupContinuation(CalendarRepository $this, Continuation cont) {
        super(cont);
        this.this$0 = $this;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // getDividends is re-entered with null, null, 0L and null as placeholders and this
        // continuation last, after the resumed value is saved and label's sign bit set.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getDividends(null, null, 0L, null, this);
    }
}
