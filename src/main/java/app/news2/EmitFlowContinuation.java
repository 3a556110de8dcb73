/*
 * Continuation for FlowMapper.emit that keeps the resumed result and the label. On resume it sets
 * the label's top bit, then calls emit again with a null value and itself.
 */
package app.news2;

import app.plans.ui.FlowMapper;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitFlowContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowMapper flow;

    public EmitFlowContinuation(FlowMapper flowMapper, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.flow = flowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        return flow.emit(null, this);
    }
}
