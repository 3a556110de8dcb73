package financials;

import continuations.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.plans.ui.FlowMapper;

/**
 * Continuation for the suspending {@link FlowMapper#emit} call.
 */
public final class FlowEmitStateMachine extends ContinuationImpl {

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
    public FlowEmitStateMachine(FlowMapper flow, Continuation continuation) {
        // The caller's continuation is handed to ContinuationImpl. invokeSuspend never calls it
        // directly; it only re-enters emit with this object.
        super(continuation);
        // OR-ing Integer.MIN_VALUE into label keeps the state in the low 31 bits, so label 1
        // becomes 0x80000001.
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
