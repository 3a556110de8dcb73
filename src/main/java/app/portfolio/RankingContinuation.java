/*
 * Coroutine frame for PortfolioRepository.getRanking that also carries a mutable repository slot.
 */
package app.portfolio;

public final class RankingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl
{ 
    /**
     * Separate from the final outer, which receives the call below.
     */
    public PortfolioRepository repository;
    public Object result;
    public int label;
    public final PortfolioRepository outer;
    public RankingContinuation(final PortfolioRepository outer, final kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit flags that call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.outer.getRanking(null, this);
    }
}
