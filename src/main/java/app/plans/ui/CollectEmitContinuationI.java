/*
 * Holds the suspended state of a FlowMapper.emit call; when resumed it keeps the result, flags the
 * label and hands itself back to emit.
 */
package app.plans.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectEmitContinuationI extends ContinuationImpl {

    public final FlowMapper owner;

    public Object result;

    public int labelState;

    public CollectEmitContinuationI(FlowMapper trial, Continuation completion) {
        super(completion);
        owner = trial;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on the label distinguishes a resume from a fresh call.
        this.labelState |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
