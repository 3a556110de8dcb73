/*
 * Holds the suspended state of PlanTypeFilter.emit, storing the result and label, and resumes by
 * calling emit again with itself.
 */
package app.billing.landing;

import continuations.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {

    public final PlanTypeFilter collector;

    public Object result;

    public int label;

    public EmitContinuation(PlanTypeFilter collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    public final Object invokeSuspend(Object p1) {
        result = p1;
        // Setting the sign bit marks the call to emit as a resumption.
        label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }

}
