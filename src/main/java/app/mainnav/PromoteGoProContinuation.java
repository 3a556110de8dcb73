/*
 * Continuation object that lets PromoteGoProViewModel.runAction resume after a suspension,
 * carrying the resume value, a label and fields runAction can fill and read back.
 */
package app.mainnav;

import com.welmebex.android.ui.main.PromoteGoProViewModel;

import coroutinebase.ContinuationStep;
import coroutinecore.ResumeTarget;
import kotlin.jvm.functions.Function2;

public final class PromoteGoProContinuation extends ContinuationStep {

    public PromoteGoProViewModel savedViewModel;

    public Function2 savedBlock;

    public Object result;

    public final PromoteGoProViewModel viewModel;

    public int label;

    public PromoteGoProContinuation(PromoteGoProViewModel promoteGoProViewModel, ResumeTarget continuation) {
        super(continuation);
        this.viewModel = promoteGoProViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit leaves the lower bits intact, so label 1 becomes 0x80000001.
        // runAction is then re-entered with this same object and a null first argument.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.runAction(null, this);
    }
}
