/*
 * Keeps the state of one suspended StockAnalysisModelMapper emit call: its step label and the
 * value it resumes with. On resume it sets the sign bit of label and calls emit again with itself,
 * so the call continues where it stopped.
 */
package app.stockanalysis;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of StockAnalysisModelMapper.emit
public final class StockTabEmitContinuation7 extends ContinuationImpl {

	public final StockAnalysisModelMapper mapper;

	public int label;

	public Object result;

	public StockTabEmitContinuation7(StockAnalysisModelMapper flowCollector, Continuation completion) {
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
