/*
 * Holds the saved state of a suspended SelriRoViewModel.loadChartData call. Resuming it stores the
 * incoming result, marks the state as resumed, and calls loadChartData on owner again with this
 * continuation.
 */
package app.chart2;

import com.welmebex.android.models.StockPriceGraphRange;
import com.welmebex.android.ui.customviews.charts.MarketTimes;
import continuation.Continuation2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MarketTimesContinuation extends ContinuationImpl {
    /**
     * interval, samples, rangeStart, rangeEnd, graphRange, marketTimes and index are public slots
     * that loadChartData can read back when it resumes.
     */
    public Object interval;
    public Object samples;
    public Object rangeStart;
    public Object rangeEnd;
    public StockPriceGraphRange graphRange;
    public MarketTimes marketTimes;
    public int index;
    public Object result;
    public int state;
    public final SelriRoViewModel owner;

    public MarketTimesContinuation(SelriRoViewModel selriRoViewModel, Continuation2 continuation) {
        super(continuation);
        this.owner = selriRoViewModel;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit marks a resumption. For example, state 3 becomes 0x80000003.
        this.state |= Integer.MIN_VALUE;
        return this.owner.loadChartData(null, null, null, this);
    }
}
