/*
 * Defers PortfoliosDaoImpl.clearPortfolio for a fixed index until invoked with a Continuation, and
 * returns whatever that call returns.
 */
package app.portfolio.db;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;


public final class OwnerLambda implements Function1<Object, Object> {
    public final PortfoliosDaoImpl owner;
    public final int index;

    public OwnerLambda(PortfoliosDaoImpl owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        PortfoliosDaoImpl owner = this.owner;
        return owner.clearPortfolio(i, (Continuation) obj);
    }
}
