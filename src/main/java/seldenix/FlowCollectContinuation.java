/*
 * Resumption hook for FlowMapper.emit: it stores the resumed result, flags state, and calls emit
 * again, passing itself.
 */
package seldenix;

import app.plans.ui.FlowMapper;

import continuations.Continuation2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends
        ContinuationImpl {
    public Object result;

    public int state;


    public final FlowMapper collector;

    public FlowCollectContinuation(FlowMapper collector, Continuation2 completion) {
        super(completion);
        this.collector = collector;
    }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in 0x80000000 sets only the sign bit, keeping the lower bits of state intact.
        state |= 0x80000000;
        return collector.emit(null, this);
    }
}
