/*
 * Saves the collector and the value a suspended MarketsCalendarFlow.emit call resumes with, then
 * calls emit again with this frame.
 */
package markets;

import continuations.Continuation2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import flow.FlowCollector;

public final class SourceEmitContinuation extends ContinuationImpl {

    public Object item;
    public int state;
    public FlowCollector collector;
    public final MarketsCalendarFlow owner;

    public SourceEmitContinuation(MarketsCalendarFlow marketsCalendarFlow, Continuation2 continuation) {
        super(continuation);
        this.owner = marketsCalendarFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.item = result;
        // The sign bit on state marks this entry as a resume; emit is then given a null value and
        // this frame.
        this.state |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
