/*
 * Holds the state needed to resume FlowMapper.emit. On resumption, invokeSuspend stores the
 * result, marks the label and calls emit again, passing this continuation.
 */
package renvovel;

import app.plans.ui.FlowMapper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation for resuming a suspended FlowMapper.emit call
public final class CollectorContinuation extends ContinuationImpl {
	public Object result;
	public int label;
	public final FlowMapper collector;

	public CollectorContinuation(FlowMapper collector, Continuation completion) {
		super(completion);
		this.collector = collector;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// The high bit signals to emit that it is being resumed.
		this.label |= 0x80000000;
		return collector.emit(null, this);
	}
}
