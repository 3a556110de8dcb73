/*
 * Holds the suspended state of a PlanFilterCollector.emit call; when resumed, it stores the
 * result, flags the label and calls emit again with itself.
 */
package app.plans.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectEmitContinuation extends ContinuationImpl {

    public final PlanFilterCollector owner;

    public Object result;

    public int labelState;

    public CollectEmitContinuation(PlanFilterCollector trial, Continuation completion) {
        super(completion);
        owner = trial;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label as a resume rather than a first entry.
        this.labelState |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
