/*
 * Continuation that resumes ResultRace.raceFirstResult after a suspension by saving the resumed
 * value and calling back into its owner with itself.
 */
package app.binding2;

import continuation.Continuation2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class SuspendCallContinuation extends ContinuationImpl {
    public ResultRace handlerRef;
    public Function1 mapper;
    public final ResultRace owner;
    public Object result;
    public int flags;

    public SuspendCallContinuation(ResultRace resultRace, Continuation2 continuation2) {
        super(continuation2);
        this.owner = resultRace;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR keeps the low bits of flags and only adds the sign bit before re-entry.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.raceFirstResult(null, this);
    }
}
