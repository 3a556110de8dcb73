/*
 * A continuation that carries the last result and a label back into
 * DateBindingAdapters.dispatchOnCondition when it is resumed.
 */
package app.binding2;

import adapters.DateBindingAdapters;

public final class CoroutineStateMachine extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;

    public int label;

    protected CoroutineStateMachine() {
        super(null);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label to mark a resumption before re-entering with this same
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return DateBindingAdapters.dispatchOnCondition(null, 0, this);
    }
}
