/*
 * Continuation that resumes SplashViewModel.runSplash, storing the resume value and flagging the
 * label before re-entering with itself.
 */
package app.mainnav;

import com.welmebex.android.ui.main.SplashViewModel;

import coroutinebase.ContinuationStep;
import coroutinecore.ResumeTarget;

public final class SplashContinuation extends ContinuationStep {

    public SplashViewModel savedViewModel;

    public Object result;

    public final SplashViewModel viewModel;

    public int label;

    public SplashContinuation(SplashViewModel splashViewModel, ResumeTarget continuation) {
        super(continuation);
        this.viewModel = splashViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit, so label 2 becomes 0x80000002 and the
        // lower bits keep their value.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.runSplash(this);
    }
}
