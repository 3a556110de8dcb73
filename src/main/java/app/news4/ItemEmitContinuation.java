/*
 * Keeps the resume state for FlowMapper.emit. On resume it records the delivered value, sets the
 * sign bit of i, and calls emit again on the same mapper with a null item and this continuation.
 */
package app.news4;

import app.plans.ui.FlowMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ItemEmitContinuation extends ContinuationImpl {
    public Object result;
    public int i;
    public final FlowMapper this$0;

    public ItemEmitContinuation(FlowMapper flowMapper, a_2 continuation) {
        super(continuation);
        this.this$0 = flowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.i |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
