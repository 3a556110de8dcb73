/*
 * Holds the state of a suspended InsidersStocksLoader.fetchStocksForCountry call; on resumption it
 * records the result, flags label and calls that function again with itself.
 */
package app.insiders;

import com.welmebex.android.ui.insiderstocks.InsidersStocksViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InsidersStocksContinuation extends ContinuationImpl {
    public InsidersStocksViewModel viewModel;

    public Object savedObject;

    public Object suspendResult;

    public int label;

    protected InsidersStocksContinuation() {
        // Passes a null completion to the superclass, so no caller continuation is linked at
        // construction.
        super(null);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.suspendResult = obj;
        // The sign bit marks label as a resumption for the function's state machine before it is
        // re-entered.
        this.label |= Integer.MIN_VALUE;
        return InsidersStocksLoader.fetchStocksForCountry(null, null, this);
    }
}
