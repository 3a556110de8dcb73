/*
 * Holds the saved state of a suspended SelriRoViewModel.buildRangeMap call. buildRangeMap is
 * static, so resuming it passes owner explicitly as the first argument, together with this
 * continuation.
 */
package app.chart2;

import com.welmebex.android.models.StockPriceGraphRange;
import continuation.Continuation2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.Pair;

public final class GraphRangeContinuation extends ContinuationImpl {
    /**
     * markerPairs, rangePairs, graphRange and result are public slots that buildRangeMap can read
     * back when it resumes.
     */
    public Pair[] markerPairs;
    public Pair[] rangePairs;
    public StockPriceGraphRange graphRange;
    public Object result;
    public int state;
    public final SelriRoViewModel owner;

    public GraphRangeContinuation(SelriRoViewModel selriRoViewModel, Continuation2 continuation) {
        super(continuation);
        this.owner = selriRoViewModel;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit marks a resumption. For example, state 1 becomes 0x80000001.
        this.state |= Integer.MIN_VALUE;
        return SelriRoViewModel.buildRangeMap(this.owner, null, null, null, this);
    }
}
