package app.stockchart;

import com.welmebex.android.models.StockPriceGraphRange;
import com.welmebex.android.network.responses.RealTimeQuoteResponse;
import com.welmebex.android.ui.stockdetails.chartiq.OverviewPriceChartViewModel;

import continuations.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for the suspending OverviewPriceChartViewModel.loadMinutesPrices(),
 * holding the locals that live across its suspension points.
 */
public final class OverviewChartRefreshStateMachine extends ContinuationImpl {

    /**
     * Like the fields below, this starts null and holds one local of loadMinutesPrices across a
     * suspension.
     */
    public java.time.LocalDate date;

    public java.util.ArrayList entries;

    // >>> Field: value passed back in when the suspended call resumes
    public Object result;

    // >>> Field: current state index
    public int label;

    // >>> Field: Chart view model reference
    public OverviewPriceChartViewModel chartViewModel;

    public java.util.ArrayList prices;

    public java.util.ArrayList volumes;

    public StockPriceGraphRange graphRange;

    /**
     * Starts at 0 for a new machine. The sign bit of label, not this field, marks a resume.
     */
    public int index;

    // >>> Field: ViewModel instance reference
    public final OverviewPriceChartViewModel model;

    public RealTimeQuoteResponse.RealTimeQuoteResponseItem quote;

    public java.util.ArrayList points;

    /**
     * @param model        The OverviewPriceChartViewModel instance
     * @param continuation The continuation to resume when the call completes
     */
    public OverviewChartRefreshStateMachine(OverviewPriceChartViewModel model, Continuation continuation) {
        // loadMinutesPrices is re-entered with null for both leading arguments, so on resume it
        // relies on the fields here.
        super(continuation);
        this.model = model;
    }

    /**
     * Resume state machine — re-enters loadMinutesPrices() with result.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        // Store result for caller to access
        this.result = result;
        // Mark as re-entry
        this.label |= Integer.MIN_VALUE;
        // Re-enter loadMinutesPrices with current state
        return OverviewPriceChartViewModel.loadMinutesPrices(null, null, model, this);
    }
}
