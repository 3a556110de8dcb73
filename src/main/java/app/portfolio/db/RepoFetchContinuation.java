/*
 * Kotlin coroutine frame for PortfolioDao.updateReorderedPositions. It keeps the DAO, the resume
 * label, the last delivered result and the fields owner and items across suspensions.
 */
package app.portfolio.db;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import java.util.List;

public final class RepoFetchContinuation extends ContinuationImpl {
    public Object result;

    public final PortfolioDao receiver;

    public int label;

    public PortfolioDao owner;

    public List items;

    public RepoFetchContinuation(PortfolioDao portfolioDao, Continuation continuation2) {
        super(continuation2);
        this.receiver = portfolioDao;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // On resume, records the delivered value and calls updateReorderedPositions again with
        // null and 0, passing this frame as the continuation.
        this.result = result;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return PortfolioDao.updateReorderedPositions(this.receiver, null, 0, this);
    }
}
