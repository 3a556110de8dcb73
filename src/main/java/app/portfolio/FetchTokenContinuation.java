/*
 * Coroutine frame for NotificationTokenManager.fetchToken; each resume saves the incoming value
 * and re-enters fetchToken with this frame.
 */
package app.portfolio;

public final class FetchTokenContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl
{ 
    public Object result;
    public int label;
    public final NotificationTokenManager outer;
    public FetchTokenContinuation(final NotificationTokenManager outer, final kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit marks the re-entry as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.outer.fetchToken(this);
    }
}
