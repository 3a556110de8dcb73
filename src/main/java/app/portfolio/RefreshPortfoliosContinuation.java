/*
 * Coroutine frame for PortfolioRepositoryImpl2.refreshPortfolios that keeps a cached value, two
 * portfolio lists and two boolean flags across suspensions.
 */
package app.portfolio;

import java.util.List;

public final class RefreshPortfoliosContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl
{ 
    /**
     * Distinct from result, which is overwritten on every resume.
     */
    public Object cachedResult;
    public List portfolios;
    public List existing;
    /**
     * Both flags are saved here because the call below passes false for each.
     */
    public boolean forceRefresh;
    public boolean notifyChanges;
    public Object result;
    public int label;
    public final PortfolioRepositoryImpl2 outer;
    public RefreshPortfoliosContinuation(final PortfolioRepositoryImpl2 outer, final kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit marks the re-entry as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.outer.refreshPortfolios(false, false, this);
    }
}
