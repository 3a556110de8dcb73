/*
 * Carries the suspended state of FlowMapper.emit. On resumption it saves the incoming value, flags
 * labelBits and re-enters emit on the same collector, passing null with this continuation.
 */
package app.ratings.ui;

import continuations.Continuation2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.plans.ui.FlowMapper;

public final class AnalystRatingsEmitContinuation extends ContinuationImpl {
    public Object value;
    public int labelBits;
    public final FlowMapper collector;

    public AnalystRatingsEmitContinuation(FlowMapper flowMapper, Continuation2 cont) {
        super(cont);
        collector = flowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        value = obj;
        // flags the call as a resumption
        labelBits |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
