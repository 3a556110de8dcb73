/*
 * Coroutine frame that resumes PortfolioRepository.getDividends, saving the resumed value in
 * result before re-entering.
 */
package app.portfolio;

public final class DividendsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl
{ 
    public Object result;
    public int label;
    public final PortfolioRepository outer;
    public DividendsContinuation(final PortfolioRepository outer, final kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit of label marks this re-entry as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.outer.getDividends(null, this);
    }
}
