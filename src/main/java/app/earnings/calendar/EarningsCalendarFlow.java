/*
 * Wraps an upstream flow and, on collect, puts a collector that holds the view model between
 * upstream and the downstream collector, so every upstream value passes through that wrapper
 * first; the id picks the wrapper.
 */
package app.earnings.calendar;

import com.welmebex.android.ui.calendar.earnings.EarningsCalendarViewModel;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.dashboard.FlowTransformer;

import flows.Flow3;
import flows.FlowCollector;

import continuations.Continuation2;

public final class EarningsCalendarFlow implements Flow3 {
    public final int id;
    public final Flow3 upstream;
    public final EarningsCalendarViewModel viewModel;

    public EarningsCalendarFlow(Flow3 flow, EarningsCalendarViewModel viewModel, int id) {
        this.id = id;
        this.upstream = flow;
        this.viewModel = viewModel;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation2 continuation) {
        // Id 0 wraps with PeriodFilterCollector; any other id uses a FlowTransformer built with
        // first argument 8.
        switch (this.id) {
            case 0: {
                Object result = this.upstream.collect(new PeriodFilterCollector(flowCollector, this.viewModel), continuation);
                // A finished upstream collect collapses to Unit, while the COROUTINE_SUSPENDED
                // marker is passed back so this caller suspends too.
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            default: {
                Object result = this.upstream.collect(new FlowTransformer(8, flowCollector, this.viewModel), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
        }
    }
}
