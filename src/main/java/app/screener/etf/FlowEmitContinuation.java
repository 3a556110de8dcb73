/*
 * Resumes a suspended FlowMapper.emit call: invokeSuspend keeps the resume result in result, sets
 * the sign bit of label and re-enters emit with a null value and this continuation.
 */
package app.screener.etf;

import app.plans.ui.FlowMapper;

import continuation.Continuation2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public final FlowMapper flowMapper;
    public int label;
    public Object result;

    public FlowEmitContinuation(FlowMapper flowMapper, Continuation2 continuation) {
        super(continuation);
        this.flowMapper = flowMapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.flowMapper.emit(null, this);
    }
}
