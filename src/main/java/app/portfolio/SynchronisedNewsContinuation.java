/*
 * Keeps the state of NotificationsRepository.updateNotifications across suspensions, with a Pair
 * slot for page information.
 */
package app.portfolio;

import continuations.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.Pair;

public final class SynchronisedNewsContinuation extends ContinuationImpl {
    public int label;

    public NotificationsRepository newsSource;

    public Object result;
    public final NotificationsRepository this$0;
    public Pair pageInfo;

    public SynchronisedNewsContinuation(NotificationsRepository $this, Continuation cont) {
        super(cont);
        this.this$0 = $this;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, e.g. label 1 becomes 0x80000001, then re-enters
        // updateNotifications with this object as its only argument.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateNotifications(this);
    }
}
