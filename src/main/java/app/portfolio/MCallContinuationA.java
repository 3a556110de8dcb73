/*
 * Resumption state for NotificationTokenManager.updateToken.
 */
package app.portfolio;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MCallContinuationA extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public final NotificationTokenManager owner;
    public NotificationTokenManager repository;
    public String key;

    public MCallContinuationA(NotificationTokenManager repository, Continuation completion) {
        super(completion);
        owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags a resumption in the sign bit of labelBits, then re-enters updateToken with a null
        // argument and this object.
        this.labelBits |= 0x80000000;
        return owner.updateToken(null, this);
    }
}
