/*
 * A Flow whose collect passes the collector, the source flow and a kind number to
 * FlowDispatch.collectFor, and returns Unit unless that call suspends.
 */
package app.plans.ui;

import continuation.Continuation;
import dispatch.FlowDispatch;
import flow.Flow;
import flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SwitchingFlow implements Flow {
    public final int mode;
    public final Flow source;

    public SwitchingFlow(Flow source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Modes outside 0..28 fall back to 29.
        int kind = mode >= 0 && mode <= 28 ? mode : 29;
        Object result = FlowDispatch.collectFor(collector, kind, source, continuation);
        // A suspended marker is passed through so the caller suspends as well; any other result is
        // replaced by Unit.
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }
}
