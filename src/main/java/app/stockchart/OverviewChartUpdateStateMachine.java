package app.stockchart;

import com.welmebex.android.models.StockPriceGraphRange;
import com.welmebex.android.network.responses.RealTimeQuoteResponse;
import com.welmebex.android.ui.stockdetails.chartiq.OverviewPriceChartViewModel;

import continuations.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for the suspending OverviewPriceChartViewModel.loadRangeChartData().
 */
public final class OverviewChartUpdateStateMachine extends ContinuationImpl {

    /**
     * Chart view model reference.
     */
    public OverviewPriceChartViewModel chartViewModel;

    /**
     * Selected graph range.
     */
    public StockPriceGraphRange graphRange;

    /**
     * Real-time quote item kept across suspension.
     */
    public RealTimeQuoteResponse.RealTimeQuoteResponseItem quote;

    /**
     * Result holder for method return value.
     */
    public Object result;

    /**
     * State machine label for execution position tracking.
     */
    public int label;

    /**
     * The ViewModel instance executing this suspend function.
     */
    public final OverviewPriceChartViewModel model;

    /**
     * @param model        The OverviewPriceChartViewModel instance
     * @param continuation The continuation to resume when the call completes
     */
    public OverviewChartUpdateStateMachine(OverviewPriceChartViewModel model, Continuation continuation) {
        // loadRangeChartData is re-entered with null for its first two arguments, so
        // chartViewModel, graphRange and quote carry its state across the suspension.
        super(continuation);
        // model is final and set only here. OR-ing Integer.MIN_VALUE leaves the state in the low
        // 31 bits: label 3 becomes 0x80000003, and clearing the sign bit gives 3 back.
        this.model = model;
    }

    /**
     * Resume state machine — re-enters loadRangeChartData() with result.
     *
     * @param result The result from the suspension point
     * @return Object result from loadRangeChartData (Unit or suspension token)
     */
    @Override
    public final Object invokeSuspend(Object result) {
        // Store result for caller to access
        this.result = result;

        // Mark as re-entry via high-bit flag
        this.label |= Integer.MIN_VALUE;

        // Re-enter loadRangeChartData with current state
        return OverviewPriceChartViewModel.loadRangeChartData(null, null, model, this);
    }
}
