package app.insiders;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

/**
 * Holds the state of a suspended InsidersStocksLoader.buildInsidersStocks call, and re-enters that
 * function with itself once resumed.
 */
public final class ListContinuation extends ContinuationImpl {
    public List stocks;

    public Object result;

    public int label;

    protected ListContinuation() {
        super(null);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label tells the re-entered function's state machine this is a
        // resumption, not a first call.
        this.label |= Integer.MIN_VALUE;
        return InsidersStocksLoader.buildInsidersStocks(null, null, this);
    }
}
