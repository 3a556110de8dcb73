/*
 * Wraps a source flow so that collecting it collects the source through a MarketsCalendarFlow
 * built from the downstream collector, the view model and a mode number. The index given at
 * construction picks that number: 0, 1 and 2 pass through and any other value becomes 3.
 */
package markets;

import com.welmebex.android.ui.markets.MarketsViewModel;

import continuations.Continuation2;
import flow.AssetItemLiveData;
import flow.Flow3;
import flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class IndexedFlow implements Flow3 {

    public final Flow3 source;
    public final MarketsViewModel viewModel;
    public final int index;

    /**
     * Accepts an AssetItemLiveData but stores it as a Flow3, so only collect is used on it.
     */
    public IndexedFlow(AssetItemLiveData assetItemLiveData, MarketsViewModel marketsViewModel, int i) {
        this.index = i;
        this.source = assetItemLiveData;
        this.viewModel = marketsViewModel;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation2 continuation) {
        switch (index) {
            case 0:
                Object collect = source.collect(new MarketsCalendarFlow(flowCollector, viewModel, 0), continuation);
                // COROUTINE_SUSPENDED is passed back so the caller suspends too; any other result
                // means the source finished and is replaced by Unit.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            case 1:
                Object collect2 = source.collect(new MarketsCalendarFlow(flowCollector, viewModel, 1), continuation);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : Unit.INSTANCE;
            case 2:
                Object collect3 = source.collect(new MarketsCalendarFlow(flowCollector, viewModel, 2), continuation);
                return collect3 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect3 : Unit.INSTANCE;
            default:
                // For example, index 7 or -1 lands here and uses mode 3.
                Object collect4 = source.collect(new MarketsCalendarFlow(flowCollector, viewModel, 3), continuation);
                return collect4 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect4 : Unit.INSTANCE;
        }
    }
}
