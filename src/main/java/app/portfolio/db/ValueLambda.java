/*
 * Defers one of two PortfolioDao helpers that update stocks together with a cash value until
 * invoked with a Continuation. The kind picks the helper, and the same owner, items, index and
 * value go to either one.
 */
package app.portfolio.db;

import kotlin.coroutines.Continuation;
import java.util.List;

import kotlin.jvm.functions.Function1;


public final class ValueLambda implements Function1<Object, Object> {
    public final int kind;
    public final PortfoliosDaoImpl owner;
    public final List items;
    public final int index;
    public final Double value;

    /**
     * value is a boxed Double and is passed on as is, so a null value reaches the helper
     * unchanged.
     */
    public ValueLambda(PortfoliosDaoImpl owner, List items, int index, Double value, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.items = items;
        this.index = index;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Double value = this.value;
        int index = this.index;
        List items = this.items;
        PortfoliosDaoImpl owner = this.owner;
        switch (kind) {
            case 0:
                return PortfolioDao.updatePortfolioPositionsAndCash(owner, items, index, value, (Continuation) obj);
            // Any kind other than 0 calls updatePortfolioStocksAndCash.
            default:
                return PortfolioDao.updatePortfolioStocksAndCash(owner, items, index, value, (Continuation) obj);
        }
    }
}
