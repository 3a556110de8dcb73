/*
 * Holds the saved state of a suspended FlowMapper.emit call. Resuming it stores the result, marks
 * the label as resumed, and calls emit again with this object.
 */
package app.settings;

import app.plans.ui.FlowMapper;
import continuation.Continuation2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SettingsEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowMapper collector;

    public SettingsEmitContinuation(FlowMapper flowMapper, Continuation2 continuation) {
        super(continuation);
        this.collector = flowMapper;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit marks a resumption. For example, label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
