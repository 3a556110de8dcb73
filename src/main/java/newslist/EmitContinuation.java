/*
 * Records the suspended state of FlowMapper.emit: invokeSuspend stores the resumed result, sets
 * the top bit of label to mark a resumption, and calls emit again with this continuation.
 */
package newslist;

import app.plans.ui.FlowMapper;

public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;

    public final FlowMapper flowMapper;

    public EmitContinuation(FlowMapper flowMapper, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.flowMapper = flowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flowMapper.emit(null, this);
    }
}
