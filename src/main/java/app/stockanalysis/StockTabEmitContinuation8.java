/*
 * Keeps the step label and resumed value of a suspended StockAnalysisModelMapper emit call. On
 * resume it flags label with the sign bit and reruns emit with itself as the continuation, which
 * picks up at the saved step.
 */
package app.stockanalysis;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of StockAnalysisModelMapper.emit
public final class StockTabEmitContinuation8 extends ContinuationImpl {

	public final StockAnalysisModelMapper mapper;

	public int label;

	public Object result;

	public StockTabEmitContinuation8(StockAnalysisModelMapper flowCollector, Continuation completion) {
		super(completion);
		this.mapper = flowCollector;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return this.mapper.emit(null, this);
	}
}
