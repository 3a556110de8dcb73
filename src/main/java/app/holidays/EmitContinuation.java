/*
 * Holds the suspended state of FlowTransformerCollector.emit: each resume stores the incoming
 * result, flags label and calls emit again with this object.
 */
package app.holidays;

import com.welmebex.android.app.dashboard.FlowTransformerCollector;

public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;

    public int label;

    public final FlowTransformerCollector collector;

    public EmitContinuation(FlowTransformerCollector collector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing with Integer.MIN_VALUE sets only the sign bit; the lower bits of label keep their
        // value.
        label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
