/*
 * Continuation for SplashViewModel.fetchRemoteConfig, holding the resume value, a RemoteConfig
 * slot and a label across a suspension.
 */
package app.mainnav;

import com.welmebex.android.ui.main.SplashViewModel;

import coroutinebase.ContinuationStep;
import coroutinecore.ResumeTarget;
import remoteconfig.RemoteConfig;

public final class SplashSignalContinuation extends ContinuationStep {

    public final SplashViewModel viewModel;

    public Object result;

    public RemoteConfig remoteConfig;

    public int label;

    public SplashSignalContinuation(SplashViewModel splashViewModel, ResumeTarget continuation) {
        super(continuation);
        this.viewModel = splashViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR sets only bit 31, so label 1 becomes 0x80000001 and the other bits are kept when
        // fetchRemoteConfig is re-entered with this object.
        this.label |= Integer.MIN_VALUE;
        return SplashViewModel.fetchRemoteConfig(this.viewModel, this);
    }
}
