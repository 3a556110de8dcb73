package financials;

import continuations.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.plans.ui.FlowMapper;

/**
 * A second continuation for the suspending {@link FlowMapper#emit} call.
 */
public final class FlowCollectStateMachine extends ContinuationImpl {

    // >>> Field: value passed back in when the suspended call resumes
    public Object result;

    // >>> Field: current state index
    public int label;

    // >>> Field: FlowMapper instance the call is re-entered on
    public final FlowMapper flow;

    /**
     * @param flow         The FlowMapper whose emit() is suspended
     * @param continuation The continuation to resume when emit() completes
     */
    public FlowCollectStateMachine(FlowMapper flow, Continuation continuation) {
        // Same as FlowEmitStateMachine, and it also re-enters emit rather than a collect method.
        // The caller's continuation is passed to ContinuationImpl.
        super(continuation);
        // On resume, emit gets null as its value and must read its state from this object's
        // fields.
        this.flow = flow;
    }

    /**
     * Resume state machine — re-enters flow.emit() with result.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        // Store result for caller to access
        this.result = result;
        // Mark as re-entry
        this.label |= Integer.MIN_VALUE;
        // Re-enter emit with current state
        return flow.emit(null, this);
    }
}
