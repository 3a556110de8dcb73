/*
 * A Flow whose collect chooses its behaviour by index. For 0, 1 or 2 it collects source through a
 * PerformanceMapper that writes to the downstream collector; for any other index it hands source
 * and owner, with model wrapped in a SuspendFlowLambda, to com.bumptech.glide.c.w. owner and model
 * are untyped and are cast only inside collect, so a wrong pairing of index and field types fails
 * with ClassCastException when collection starts, not at construction. collect returns
 * COROUTINE_SUSPENDED if the inner call suspends and Unit otherwise.
 */
package app.portfolio;

import com.welmebex.android.models.MyPerformanceStateModel;

import app.plans.ui.SuspendFlowLambda;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SwitchFlowCollector implements kotlinx.coroutines.flow.Flow {
    /**
     * Picks the branch in collect and, for 0 to 2, is also the mode number passed to
     * PerformanceMapper.
     */
    public final int index;
    /**
     * For indexes 0 to 2 this must be a PortfolioRepository.
     */
    public final Object owner;
    /**
     * For indexes 0 to 2 this must be a MyPerformanceStateModel.
     */
    public final Object model;
    public final kotlinx.coroutines.flow.Flow source;
    
    public SwitchFlowCollector(final kotlinx.coroutines.flow.Flow source, final Object owner, final Object model, final int index) {
        this.index = index;
        this.source = source;
        this.owner = owner;
        this.model = model;
    }
    
    // Cases 0-2 map the source through PerformanceMapper; any other index combines the source with the owner flow.
    @Override
    public final Object collect(final kotlinx.coroutines.flow.FlowCollector flowCollector, final kotlin.coroutines.Continuation continuation) {
        // Holds each inner call's return so the suspension marker can be handed straight back.
        Object o = null;
        // Breaking returnResult returns o unchanged, while breaking collected or combined falls
        // through to the lines that set o to Unit.
        returnResult: {
            collected: {
                combined: {
                    // Indexes 0 to 2 differ only in the mode number handed to PerformanceMapper.
                    // Any other index needs owner to be a flow and model a Function3.
                    switch (this.index) {
                        case 0: {
                            o = this.source.collect(new PerformanceMapper(flowCollector, (PortfolioRepository) this.owner, (MyPerformanceStateModel) this.model, 0), continuation);
                            // COROUTINE_SUSPENDED has to reach the caller unchanged; replacing it
                            // with Unit would report completion while the collection is still
                            // pending.
                            if (o == CoroutineSingletons.COROUTINE_SUSPENDED) {
                                break returnResult;
                            }
                            break collected;
                        }
                        case 1: {
                            o = this.source.collect(new PerformanceMapper(flowCollector, (PortfolioRepository) this.owner, (MyPerformanceStateModel) this.model, 1), continuation);
                            if (o == CoroutineSingletons.COROUTINE_SUSPENDED) {
                                break returnResult;
                            }
                            break collected;
                        }
                        case 2: {
                            o = this.source.collect(new PerformanceMapper(flowCollector, (PortfolioRepository) this.owner, (MyPerformanceStateModel) this.model, 2), continuation);
                            if (o == CoroutineSingletons.COROUTINE_SUSPENDED) {
                                break returnResult;
                            }
                            break collected;
                        }
                        default: {
                            // source comes first and owner second in the array.
                            final kotlinx.coroutines.flow.Flow[] array = {this.source, (kotlinx.coroutines.flow.Flow) this.owner};
                            o = com.bumptech.glide.c.w(continuation, p0.r_2.H, new SuspendFlowLambda((Function3) this.model, null, 29), flowCollector, array);
                            if (o == CoroutineSingletons.COROUTINE_SUSPENDED) {
                                break returnResult;
                            }
                            break combined;
                        }
                    }
                }
                // Reached only from the combined break; the next line is reached from both
                // collected and combined, so either path returns Unit.
                o = Unit.INSTANCE;
            }
            o = Unit.INSTANCE;
        }
        return o;
    }
}
