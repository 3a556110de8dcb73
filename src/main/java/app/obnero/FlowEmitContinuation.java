/*
 * Carries the step label and resumed value of a suspended FlowMapper.emit call. On resume it sets
 * the sign bit of label and calls emit again with itself, so the call continues where it stopped.
 */
package app.obnero;

import app.plans.ui.FlowMapper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of FlowMapper.emit
public final class FlowEmitContinuation extends ContinuationImpl {

	public final FlowMapper upstream;

	public int label;

	public Object result;

	public FlowEmitContinuation(FlowMapper flow, Continuation completion) {
		super(completion);
		this.upstream = flow;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return this.upstream.emit(null, this);
	}
}
