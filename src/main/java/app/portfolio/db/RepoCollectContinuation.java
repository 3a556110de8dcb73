/*
 * Kotlin coroutine frame for PortfolioDao.removePortfolioStocks. It holds the DAO it runs on, the
 * resume label, the last delivered result and the fields owner, items and collected between
 * suspensions.
 */
package app.portfolio.db;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import java.util.ArrayList;
import java.util.List;

public final class RepoCollectContinuation extends ContinuationImpl {
    public Object result;

    public final PortfolioDao receiver;

    public int label;

    public PortfolioDao owner;

    public List items;

    public ArrayList collected;

    public RepoCollectContinuation(PortfolioDao portfolioDao, Continuation continuation2) {
        super(continuation2);
        receiver = portfolioDao;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // On resume, stores the delivered value and re-enters removePortfolioStocks with a null
        // argument, passing this object as its continuation.
        this.result = result;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return PortfolioDao.removePortfolioStocks(this.receiver, null, this);
    }
}
