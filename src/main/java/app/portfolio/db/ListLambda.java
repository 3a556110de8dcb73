/*
 * Defers one of two PortfoliosDaoImpl calls until invoked with a Continuation. Which constructor
 * is used decides the kind, and invoke uses that kind to forward the stored index and payload
 * either to updateReorderedPositions or to renamePortfolio.
 */
package app.portfolio.db;

import kotlin.coroutines.Continuation;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;


public final class ListLambda implements Function1<Object, Object> {
    public final int kind;
    public final PortfoliosDaoImpl owner;
    public final int index;
    public final Object payload;

    /**
     * A String payload means kind 1, which reaches the default branch and renamePortfolio.
     */
    public ListLambda(PortfoliosDaoImpl owner, int index, String payload) {
        this.kind = 1;
        this.owner = owner;
        this.index = index;
        this.payload = payload;
    }

    /**
     * A list payload means kind 0, which calls updateReorderedPositions with the list and index.
     */
    public ListLambda(PortfoliosDaoImpl owner, ArrayList payload, int index) {
        this.kind = 0;
        this.owner = owner;
        this.payload = payload;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        int index = this.index;
        PortfoliosDaoImpl owner = this.owner;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                return owner.updateReorderedPositions((List) payload, index, (Continuation) obj);
            // Reached for kind 1; the only other kind is 0.
            default:
                return owner.renamePortfolio(index, (String) payload, (Continuation) obj);
        }
    }
}
