/*
 * Implements a Flow that sends the upstream flow through a PlanFilterCollector bound to the
 * downstream collector, the view model and a mode number. Nothing is collected until collect is
 * called, and each call wraps the collector anew.
 */
package app.plans.ui;

import com.welmebex.android.billing.ui.PlansViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

@SuppressWarnings("unchecked")
public final class PlansFlowCollector implements Flow {

    /**
     * Selects the mode passed to PlanFilterCollector: 0, 1 and 2 pass through unchanged, and any
     * other value becomes 3.
     */
    public final int index;

    /**
     * The origin flow
     */
    public final Flow upstream;

    public final PlansViewModel model;

    public PlansFlowCollector(Flow upstream, PlansViewModel model, int index) {
        this.index = index;
        this.upstream = upstream;
        this.model = model;
    }

    public Object collect(FlowCollector collector, Continuation completion) {
        Object irrelevant;
        int selectedIndex = index;
        final PlansViewModel model = this.model;
        final Flow upstream = this.upstream;
        switch (selectedIndex) {
            case 0 -> {
                irrelevant = upstream.collect(new PlanFilterCollector(collector, model, 0), completion);
                // If upstream collection suspended, the suspension marker is returned so the
                // caller suspends too; otherwise collection has finished and Unit is the result.
                return irrelevant != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : irrelevant;
            }
            case 1 -> {
                irrelevant = upstream.collect(new PlanFilterCollector(collector, model, 1), completion);
                return irrelevant != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : irrelevant;
            }
            case 2 -> {
                irrelevant = upstream.collect(new PlanFilterCollector(collector, model, 2), completion);
                return irrelevant != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : irrelevant;
            }
            // For example, an index of 7 or -1 lands here and collects with mode 3.
            default -> {
                irrelevant = upstream.collect(new PlanFilterCollector(collector, model, 3), completion);
                return irrelevant != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : irrelevant;
            }
        }
    }
}
