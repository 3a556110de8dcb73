/*
 * Resumption state for NotificationsRepository.setNotificationsReadLast: when the awaited work
 * finishes, invokeSuspend stores its outcome and re-enters that method with this object.
 */
package app.portfolio;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ACallContinuation extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public final NotificationsRepository owner;
    public NotificationsRepository repository;

    public ACallContinuation(NotificationsRepository repository, Continuation completion) {
        super(completion);
        owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption rather than a fresh call.
        this.labelBits |= 0x80000000;
        return owner.setNotificationsReadLast(this);
    }
}
