/*
 * Keeps the state of a suspended FlowMapper.emit call and, on resumption, saves the delivered
 * result and re-enters emit with itself as the continuation.
 */
package app.insiders;

import continuation.Continuation2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.plans.ui.FlowMapper;

public final class FlowEmitContinuation extends ContinuationImpl {

    /**
     * Value delivered when the coroutine resumes, kept here for emit to read after it re-enters.
     */
    public Object result;

    public int label;
    public final FlowMapper collector;

    public FlowEmitContinuation(FlowMapper owner, Continuation2 continuation) {
        super(continuation);
        this.collector = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label so emit's state machine can tell a resumption from a fresh
        // call.
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
