/*
 * Animator listener that sets isRefreshing to true on the given view model, with selector choosing
 * the event: 0 reacts to cancel, any other value reacts to end.
 */
package welvoro.ui;

import android.animation.Animator;

import com.welmebex.android.ui.welvoro.WelvoRoViewModel;

public final class WelvoRoAnimatorListener implements Animator.AnimatorListener {
    public final int selector;
    public final WelvoRoViewModel viewModel;

    public WelvoRoAnimatorListener(WelvoRoViewModel viewModel, int selector) {
        this.selector = selector;
        this.viewModel = viewModel;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        // Selector 0 sets the flag on cancel; other selectors ignore cancel.
        switch (this.selector) {
            case 0:
                this.viewModel.isRefreshing = true;
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Mirror of onAnimationCancel: selector 0 ignores end, and every other value sets the
        // flag.
        switch (this.selector) {
            case 0:
                return;
            default:
                this.viewModel.isRefreshing = true;
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }
}
