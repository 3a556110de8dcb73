/*
 * Coroutine frame that resumes PortfolioRepositoryImpl2.syncPortfolios, saving the resumed value
 * in result before calling it again.
 */
package app.portfolio;

public final class SyncPortfoliosContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl
{ 
    public Object result;
    public int label;
    public final PortfolioRepositoryImpl2 outer;
    public SyncPortfoliosContinuation(final PortfolioRepositoryImpl2 outer, final kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.outer.syncPortfolios(this);
    }
}
