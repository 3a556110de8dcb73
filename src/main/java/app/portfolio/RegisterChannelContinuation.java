/*
 * Coroutine frame for NotificationTokenManager.registerChannel that also carries a mutable manager
 * slot.
 */
package app.portfolio;

public final class RegisterChannelContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl
{ 
    /**
     * Separate from the final outer, which is the object registerChannel is called on.
     */
    public NotificationTokenManager manager;
    public Object result;
    public int label;
    public final NotificationTokenManager outer;
    public RegisterChannelContinuation(final NotificationTokenManager outer, final kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit flags the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.outer.registerChannel(this);
    }
}
