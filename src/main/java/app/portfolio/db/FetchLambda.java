/*
 * Wraps one of three PortfoliosDaoImpl write calls as a one-argument function whose argument is
 * the coroutine Continuation, so the call can run later once a continuation exists. The kind fixed
 * at construction picks the method in invoke, and payload and items are held untyped until invoke
 * casts them.
 */
package app.portfolio.db;

import kotlin.coroutines.Continuation;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;


public final class FetchLambda implements Function1<Object, Object> {
    public final int kind;
    public final PortfoliosDaoImpl owner;
    public final Object payload;
    public final List items;

    public FetchLambda(PortfoliosDaoImpl owner, Object payload, ArrayList items, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
        this.items = items;
    }

    /**
     * Always yields kind 0, so payload must be a List for the cast in invoke; note that items
     * comes before payload here, unlike the other constructor.
     */
    public FetchLambda(PortfoliosDaoImpl owner, List items, List payload) {
        this.kind = 0;
        this.owner = owner;
        this.items = items;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        List items = this.items;
        PortfoliosDaoImpl owner = this.owner;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                return owner.updatePortfolioPositions(items, (List) payload, (Continuation) obj);
            case 1:
                return owner.savePortfolio((PortfolioEntity) payload, items, (Continuation) obj);
            // Any kind other than 0 or 1 lands here, so payload must then be a StockDataEntity or
            // the cast throws ClassCastException.
            default:
                return owner.updateStockPositions((StockDataEntity) payload, items, (Continuation) obj);
        }
    }
}
