/*
 * Holds suspended state for FlowMapper.emit: result keeps the resume value and label the state,
 * and resuming calls emit on the same flow again with a null value and this continuation.
 */
package app.reorder;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.plans.ui.FlowMapper;

public final class ReorderFlowContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowMapper flow;

    public ReorderFlowContinuation(FlowMapper flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering emit.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
