/*
 * Resumption state for ObviTiaRepository.followTheExpert, re-entered from invokeSuspend with this
 * object.
 */
package app.portfolio;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DCallContinuationB extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public final ObviTiaRepository owner;
    public String key;
    public Object value;

    public DCallContinuationB(ObviTiaRepository repository, Continuation completion) {
        super(completion);
        owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of labelBits marks this re-entry as a resumption rather than a new
        // call.
        this.labelBits |= 0x80000000;
        return owner.followTheExpert(null, null, null, null, this);
    }
}
