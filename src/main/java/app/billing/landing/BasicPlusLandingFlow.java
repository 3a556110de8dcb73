/*
 * Adapts a source flow so that each collection sends its values through a PlanTypeFilter bound to
 * the view model and the original collector. The mode is fixed at construction, and collect puts
 * the filter in front of the downstream collector before starting the source.
 */
package app.billing.landing;

import com.welmebex.android.ui.billing.landingpages.basicplus.BasicPlusLandingViewModel;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class BasicPlusLandingFlow implements Flow {

    /**
     * Selects the filter mode. A value of 0 gives mode 0; any other value, for example 3, falls to
     * the default branch and gives mode 1.
     */
    public final int caseIndex;
    public final Flow source;
    public final BasicPlusLandingViewModel model;

    public BasicPlusLandingFlow(
        Flow source, BasicPlusLandingViewModel model, int caseIndex
    ) {
        this.caseIndex = caseIndex;
        this.source = source;
        this.model = model;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        int i = caseIndex;
        Flow flow = source;
        BasicPlusLandingViewModel basicPlusLandingHandler = model;
        switch (i) {
            case 0: {
                Object obj = flow
                    .collect(new PlanTypeFilter(collector, basicPlusLandingHandler, 0),
                             continuation);
                // Passes the suspension marker back when the source suspended, so the caller
                // suspends too; otherwise collection is finished and Unit is returned.
                return obj != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : obj;
            }
            default: {
                Object obj = flow
                    .collect(new PlanTypeFilter(collector, basicPlusLandingHandler, 1),
                             continuation);
                return obj != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : obj;
            }
        }
    }

}
