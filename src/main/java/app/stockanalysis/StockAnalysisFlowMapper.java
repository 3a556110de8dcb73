/*
 * Wraps an upstream flow so that each value it emits passes through a StockAnalysisModelMapper
 * before it reaches the downstream collector. The index fixed at construction selects which
 * mapping the mapper applies. Collection suspends or completes just as the upstream collect does.
 */
package app.stockanalysis;

import com.welmebex.android.ui.stockdetails.stockanalysis.StockAnalysisViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import mn.e2_2;

// Maps the upstream flow through StockAnalysisModelMapper; index picks the mapping
public final class StockAnalysisFlowMapper implements Flow {

	public final Flow upstream;

	public final StockAnalysisViewModel viewModel;

	public final int index;

	public StockAnalysisFlowMapper(e2_2 upstream, StockAnalysisViewModel viewModel, int index) {
		this.index = index;
		this.upstream = upstream;
		this.viewModel = viewModel;
	}

	@Override
	public final Object collect(FlowCollector flowCollector, Continuation continuation) {
		int index = this.index;
		Flow upstream = this.upstream;
		StockAnalysisViewModel viewModel = this.viewModel;

		// The cases differ only in the index given to the mapper. Each collect call builds its own
		// mapper around the downstream collector.
		switch (index) {
			case 0: {
				Object collected = upstream.collect(new StockAnalysisModelMapper(flowCollector, viewModel, 0), continuation);
				// If upstream collection suspended, the COROUTINE_SUSPENDED marker is passed up so
				// the caller suspends too; otherwise the result is replaced by Unit.
				return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : Unit.INSTANCE;
			}
			case 1: {
				Object collected = upstream.collect(new StockAnalysisModelMapper(flowCollector, viewModel, 1), continuation);
				return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : Unit.INSTANCE;
			}
			case 2: {
				Object collected = upstream.collect(new StockAnalysisModelMapper(flowCollector, viewModel, 2), continuation);
				return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : Unit.INSTANCE;
			}
			case 3: {
				Object collected = upstream.collect(new StockAnalysisModelMapper(flowCollector, viewModel, 3), continuation);
				return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : Unit.INSTANCE;
			}
			case 4: {
				Object collected = upstream.collect(new StockAnalysisModelMapper(flowCollector, viewModel, 4), continuation);
				return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : Unit.INSTANCE;
			}
			case 5: {
				Object collected = upstream.collect(new StockAnalysisModelMapper(flowCollector, viewModel, 5), continuation);
				return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : Unit.INSTANCE;
			}
			case 6: {
				Object collected = upstream.collect(new StockAnalysisModelMapper(flowCollector, viewModel, 6), continuation);
				return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : Unit.INSTANCE;
			}
			// An index of 9 or -1 lands here and builds the mapper with 7, so every index outside
			// 0 to 6 shares the last mapping.
			default: {
				Object collected = upstream.collect(new StockAnalysisModelMapper(flowCollector, viewModel, 7), continuation);
				return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : Unit.INSTANCE;
			}
		}
	}
}
