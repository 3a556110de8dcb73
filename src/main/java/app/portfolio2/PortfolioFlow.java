/*
 * Adapts an upstream flow for PortfolioViewModel: collecting it collects the upstream through a
 * PortfolioFlowCollector that wraps the downstream collector, the view model and a variant index
 * fixed at construction. The result is Unit when the upstream finished without suspending, or the
 * suspension marker so the caller suspends.
 */
package app.portfolio2;

import com.welmebex.android.ui.portfolio.portfolio.PortfolioViewModel;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import mn.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

public final class PortfolioFlow implements Flow {
    public final int index;
    public final Flow flow;
    public final PortfolioViewModel viewModel;

    /**
     * The int becomes index; only 0, 1 and 2 are matched directly, and any other value builds
     * variant 3.
     */
    public PortfolioFlow(mn.m1_2 authEventFlow, PortfolioViewModel portfolioViewModel, int i2) {
        this.index = i2;
        this.flow = authEventFlow;
        this.viewModel = portfolioViewModel;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation2) {
        Object collect;
        Object collect2;
        Object collect3;
        PortfolioFlow this_ = PortfolioFlow.this;
        int i = this.index;
        Flow flow3 = this_.flow;
        PortfolioViewModel portfolioViewModel = this_.viewModel;
        // Example: index 1 builds PortfolioFlowCollector(..., 1), while index 5 falls to default
        // and builds variant 3.
        switch (i) {
            case 0:
                collect = flow3.collect(new PortfolioFlowCollector(flowCollector, portfolioViewModel, 0), continuation2);
                // Any non-suspended upstream result is replaced by Unit, since the flow itself
                // yields no value; the marker passes through unchanged.
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            case 1:
                collect2 = flow3.collect(new PortfolioFlowCollector(flowCollector, portfolioViewModel, 1), continuation2);
                if (collect2 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect2;
            case 2:
                collect3 = flow3.collect(new PortfolioFlowCollector(flowCollector, portfolioViewModel, 2), continuation2);
                if (collect3 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect3;
            default:
                collect3 = flow3.collect(new PortfolioFlowCollector(flowCollector, portfolioViewModel, 3), continuation2);
                if (collect3 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect3;
        }
    }
}
