/*
 * Keeps the suspended state of a MarketsCalendarFlow.emit call, with the collector saved across
 * the suspension, and resumes emit once the awaited step completes.
 */
package markets;

import continuations.Continuation2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import flow.FlowCollector;

public final class IndexEmitContinuation extends ContinuationImpl {

    public Object item;
    public int state;
    public FlowCollector collector;
    public final MarketsCalendarFlow owner;

    public IndexEmitContinuation(MarketsCalendarFlow marketsCalendarFlow, Continuation2 continuation) {
        super(continuation);
        this.owner = marketsCalendarFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.item = result;
        // The sign bit on state flags the resume before emit is re-entered with a null value and
        // this frame.
        this.state |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
