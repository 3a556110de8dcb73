/*
 * Holds the suspended state of a PlanFilterCollector emit call, and on resumption stores the
 * result and re-enters emit with itself.
 */
package app.plans.ui;

import continuation.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PlanFilterCollector owner;

    public EmitContinuation(PlanFilterCollector planFilterCollector, Continuation continuation) {
        super(continuation);
        this.owner = planFilterCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label before re-entering emit, leaving the lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
