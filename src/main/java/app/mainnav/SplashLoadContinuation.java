/*
 * Continuation for the static SplashViewModel.load, which it re-enters with its view model, a null
 * second argument and itself.
 */
package app.mainnav;

import com.welmebex.android.ui.main.SplashViewModel;

import coroutinebase.ContinuationStep;
import coroutinecore.ResumeTarget;

public final class SplashLoadContinuation extends ContinuationStep {

    public SplashViewModel savedViewModel;

    public Object result;

    public final SplashViewModel viewModel;

    public int label;

    public SplashLoadContinuation(SplashViewModel splashViewModel, ResumeTarget continuation) {
        super(continuation);
        this.viewModel = splashViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set, so any lower label bits survive; label 0 becomes
        // Integer.MIN_VALUE.
        this.label |= Integer.MIN_VALUE;
        return SplashViewModel.load(this.viewModel, null, this);
    }
}
