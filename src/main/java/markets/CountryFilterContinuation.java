/*
 * Holds the suspended state of a MarketsCalendarFlow.emit call that carries a CountryFilterEnum,
 * and resumes that call.
 */
package markets;

import com.welmebex.android.models.CountryFilterEnum;

import continuations.Continuation2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import flow.FlowCollector;

public final class CountryFilterContinuation extends ContinuationImpl {

    public Object item;
    public int state;
    public FlowCollector collector;
    public CountryFilterEnum country;
    public final MarketsCalendarFlow owner;

    public CountryFilterContinuation(MarketsCalendarFlow marketsCalendarFlow, Continuation2 continuation) {
        super(continuation);
        this.owner = marketsCalendarFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Keeps the result of the awaited step on the frame before re-entry.
        this.item = result;
        // Setting the sign bit marks this frame as resuming before emit is re-entered with a null
        // value and this frame.
        this.state |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
