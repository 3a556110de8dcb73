/*
 * Each collect call wraps the downstream collector in a new TalneVoFlowCollector tied to the view
 * model and collects the source into it, so values reach the downstream collector through that
 * wrapper.
 */
package app.talnevo;

import com.welmebex.android.ui.talnevo.TalneVoViewModel;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Collects source through a TalneVoFlowCollector bound to the view model; mode picks the
 * collector variant.
 */
public final class TalneVoFlowWrapper implements kotlinx.coroutines.flow.Flow {
    /**
     * Only 0 is matched; any other value picks variant 1, so mode 5 acts the same as mode 1.
     */
    public final int mode;
    public final kotlinx.coroutines.flow.Flow source;
    public final TalneVoViewModel viewModel;

    public TalneVoFlowWrapper(kotlinx.coroutines.flow.Flow flow, TalneVoViewModel talneVoViewModel, int mode) {
        this.mode = mode;
        this.source = flow;
        this.viewModel = talneVoViewModel;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector flowCollector, kotlin.coroutines.Continuation continuation) {
        Object obj;
        switch (this.mode) {
            case 0:
                TalneVoFlowCollector talneVoFlowCollector = new TalneVoFlowCollector(flowCollector, this.viewModel, 0);
                Object collect = this.source.collect(talneVoFlowCollector, continuation);
                // If the source's collect suspended, its marker is passed up so the caller resumes
                // later; otherwise completion is reported as Unit, whatever collect returned.
                obj = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (collect != obj) {
                    collect = Unit.INSTANCE;
                }
                return collect == obj ? collect : Unit.INSTANCE;
            default:
                // Same path as mode 0, but the collector is built with variant 1.
                TalneVoFlowCollector talneVoFlowCollector2 = new TalneVoFlowCollector(flowCollector, this.viewModel, 1);
                Object collect2 = this.source.collect(talneVoFlowCollector2, continuation);
                obj = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (collect2 != obj) {
                    collect2 = Unit.INSTANCE;
                }
                return collect2 == obj ? collect2 : Unit.INSTANCE;
        }
    }
}
