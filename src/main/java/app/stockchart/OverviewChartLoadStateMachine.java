package app.stockchart;

import com.welmebex.android.models.StockPriceGraphRange;
import com.welmebex.android.ui.stockdetails.chartiq.OverviewPriceChartViewModel;

import continuations.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for the suspending OverviewPriceChartViewModel.loadHistoricPrices().
 */
public final class OverviewChartLoadStateMachine extends ContinuationImpl {

    // >>> Field: Chart view model reference
    public OverviewPriceChartViewModel chartViewModel;

    // >>> Field: current state index
    public int label;

    // >>> Field: ViewModel instance reference
    public final OverviewPriceChartViewModel model;

    // >>> Field: Selected time range
    public StockPriceGraphRange graphRange;

    // >>> Field: value passed back in when the suspended call resumes
    public Object result;

    /**
     * @param model        The OverviewPriceChartViewModel instance
     * @param continuation The continuation to resume when the call completes
     */
    public OverviewChartLoadStateMachine(OverviewPriceChartViewModel model, Continuation continuation) {
        // The caller's continuation goes to ContinuationImpl. loadHistoricPrices is re-entered
        // with null for its middle argument, so on resume it reads its state from these fields.
        super(continuation);
        // Only model is set here; chartViewModel and graphRange start null. OR-ing
        // Integer.MIN_VALUE keeps the state in the low bits, so 2 becomes 0x80000002.
        this.model = model;
    }

    /**
     * Resume state machine — re-enters loadHistoricPrices() with result.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        // Store result for caller to access
        this.result = result;
        // Mark as re-entry
        this.label |= Integer.MIN_VALUE;
        // Re-enter loadHistoricPrices with current state
        return OverviewPriceChartViewModel.loadHistoricPrices(model, null, this);
    }
}
