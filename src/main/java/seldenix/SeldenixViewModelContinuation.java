/*
 * Stores what a suspended awaitPlans call needs across resumption: the resumed result, the state
 * flags, and three fields this class itself never writes.
 */
package seldenix;

import com.welmebex.android.billing.ui.seldenix.SeldenixViewModel;

import continuations.Continuation2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import jobs.CoroutineJob;

/**
 * Continuation for SeldenixViewModel.awaitPlans. Resuming re-enters that method with this same
 * object.
 */
public final class SeldenixViewModelContinuation extends 
	ContinuationImpl {
    public Object result;

    public int state;

    public SeldenixViewModel viewModel;
    public CoroutineJob plans;
    public CoroutineJob selectedPlan;
    public final SeldenixViewModel model;

    public SeldenixViewModelContinuation(SeldenixViewModel model, Continuation2 completion) {
        super(completion);
        this.model = model;
    }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in 0x80000000 sets only the sign bit, leaving the lower bits of state unchanged;
        // model, not viewModel, is what gets passed back.
        state |= 0x80000000;
        return SeldenixViewModel.awaitPlans(model, this);
    }
}
