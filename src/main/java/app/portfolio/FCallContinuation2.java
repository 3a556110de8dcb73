package app.portfolio;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the suspended state of deleteToken between resumptions.
 */
public final class FCallContinuation2 extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public final NotificationTokenManager owner;
    public NotificationTokenManager repository;

    public FCallContinuation2(NotificationTokenManager repository, Continuation completion) {
        super(completion);
        owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags re-entry, so deleteToken continues with this object instead of
        // starting over.
        this.labelBits |= 0x80000000;
        return owner.deleteToken(this);
    }
}
