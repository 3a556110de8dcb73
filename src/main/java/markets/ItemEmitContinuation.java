/*
 * Saves the collector and resumed value of a suspended MarketsCalendarFlow.emit call, then hands
 * control back to emit when the awaited work finishes.
 */
package markets;

import continuations.Continuation2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import flow.FlowCollector;

public final class ItemEmitContinuation extends ContinuationImpl {

    public Object item;
    public int state;
    public FlowCollector collector;
    public final MarketsCalendarFlow owner;

    public ItemEmitContinuation(MarketsCalendarFlow marketsCalendarFlow, Continuation2 continuation) {
        super(continuation);
        this.owner = marketsCalendarFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.item = result;
        // Sets the sign bit on state to mark a resume, then calls emit with null and this frame.
        this.state |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
