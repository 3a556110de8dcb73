/*
 * Resume frame for a suspended FlowTransformer.emit call. invokeSuspend stores the incoming result
 * and marks label, then calls emit on the stored collector with this frame as its continuation.
 */
package billing;

import continuations.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.dashboard.FlowTransformer;

public final class EmitPlanContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowTransformer collector;

    public EmitPlanContinuation(FlowTransformer collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit; the low bits of label are left as they were.
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
