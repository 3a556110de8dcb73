/*
 * Resumes a suspended FlowMapper.emit call by saving the resumed value and re-entering emit with
 * this continuation.
 */
package app.news3;

import app.plans.ui.FlowMapper;

public final class ValueCollectorContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final FlowMapper collector;
    
    public ValueCollectorContinuation(FlowMapper collector, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.collector = collector;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells emit it is resuming this continuation from its saved label rather
        // than starting fresh.
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
