package app.ixnoza;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import continuation.Continuation2;

/**
 * Keeps the state of a suspended MappingFlowCollector.emit call so it can be resumed.
 */
public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingFlowCollector owner;

    /**
     * Creates a continuation instance with the given [completion] continuation.
     */
    public EmitContinuation(MappingFlowCollector owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    // Re-enters emit with the resumed result; the high bit marks a resumed call.
    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // OR sets the marker but leaves the stored step in the lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
