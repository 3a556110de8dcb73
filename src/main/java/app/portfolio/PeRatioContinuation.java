/*
 * Coroutine frame that resumes PortfolioRepository.getPeRatio, saving the resumed value in result
 * first.
 */
package app.portfolio;

public final class PeRatioContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl
{ 
    public Object result;
    public int label;
    public final PortfolioRepository outer;
    public PeRatioContinuation(final PortfolioRepository outer, final kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.outer.getPeRatio(0, this);
    }
}
