/*
 * Coroutine frame for PortfolioRepositoryImpl.getUpcomingEvents; each resume saves the incoming
 * value and re-enters with this frame.
 */
package app.portfolio;

public final class UpcomingEventsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl
{ 
    public Object result;
    public int label;
    public final PortfolioRepositoryImpl outer;
    public UpcomingEventsContinuation(final PortfolioRepositoryImpl outer, final kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit of label flags the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.outer.getUpcomingEvents(null, this);
    }
}
