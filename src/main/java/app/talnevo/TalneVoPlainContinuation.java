/*
 * On resume, invokeSuspend stores the result, sets the sign bit of state and calls
 * TalneVoFlowCollector.emit again with a null value and this frame; unlike the collect frame, it
 * keeps no collector.
 */
package app.talnevo;

/**
 * Resume frame for TalneVoFlowCollector.emit; its fields survive across suspension.
 */
public final class TalneVoPlainContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int state;
    public final TalneVoFlowCollector emitter;

    public TalneVoPlainContinuation(TalneVoFlowCollector emitter, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit changes, so the step number in the lower bits is kept.
        this.state |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
