/*
 * Defers one of three PortfolioDao helper calls until invoked with a Continuation, passing the
 * owning PortfoliosDaoImpl as the first argument. The kind chosen at construction decides which
 * helper runs and how payload is cast.
 */
package app.portfolio.db;

import kotlin.coroutines.Continuation;
import java.util.List;

import kotlin.jvm.functions.Function1;


public final class QueryLambda implements Function1<Object, Object> {
    public final int kind;
    public final PortfoliosDaoImpl owner;
    public final Object payload;

    public QueryLambda(PortfoliosDaoImpl owner, Object payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        PortfoliosDaoImpl owner = this.owner;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                return PortfolioDao.removePortfolioStocks(owner, (List) payload, (Continuation) obj);
            case 1:
                return PortfolioDao.replaceStocksByPortfolio(owner, (List) payload, (Continuation) obj);
            // Any kind other than 0 or 1 treats payload as a String name for createPortfolio, and
            // a non-String payload throws ClassCastException.
            default:
                return PortfolioDao.createPortfolio(owner, (String) payload, (Continuation) obj);
        }
    }
}
