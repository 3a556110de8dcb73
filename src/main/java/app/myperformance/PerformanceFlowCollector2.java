/*
 * Adapts a source flow for MyPerformanceViewModel. Each collect subscribes to the source with a
 * new PerformanceFlowCollector that receives the downstream collector, the view model and a
 * variant number. It then reports either suspension or completion to the caller.
 */
package app.myperformance;

import com.welmebex.android.ui.myperformance.MyPerformanceViewModel;

import continuation.Continuation2;
import flow.Flow3;
import flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PerformanceFlowCollector2 implements Flow3 {

    public final int variant;
    public final Flow3 source;
    public final MyPerformanceViewModel viewModel;

    public PerformanceFlowCollector2(Flow3 source, MyPerformanceViewModel viewModel, int variant) {
        this.variant = variant;
        this.source = source;
        this.viewModel = viewModel;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation2 continuation) {
        Object obj;
        int variant = this.variant;
        Flow3 source = this.source;
        MyPerformanceViewModel viewModel = this.viewModel;
        // Variants 0, 1 and 2 pass through unchanged; any other value, such as 5 or -1, is passed
        // on as 3.
        switch (variant) {
            case 0:
                obj = source.collect(new PerformanceFlowCollector(collector, viewModel, 0), continuation);
                // Returns COROUTINE_SUSPENDED when the source suspends, so the caller suspends as
                // well; any other result is replaced by Unit.
                return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : Unit.INSTANCE;
            case 1:
                obj = source.collect(new PerformanceFlowCollector(collector, viewModel, 1), continuation);
                return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : Unit.INSTANCE;
            case 2:
                obj = source.collect(new PerformanceFlowCollector(collector, viewModel, 2), continuation);
                return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : Unit.INSTANCE;
            default:
                obj = source.collect(new PerformanceFlowCollector(collector, viewModel, 3), continuation);
                return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : Unit.INSTANCE;
        }
    }
}
