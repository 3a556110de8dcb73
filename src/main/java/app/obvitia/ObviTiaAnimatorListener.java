/*
 * Marks the ObviTia view model as loaded once an animation stops, with kind choosing whether
 * cancellation or normal completion triggers it. Repeat and start callbacks take no action.
 */
package app.obvitia;

import android.animation.Animator;

import com.welmebex.android.ui.obvitia.ObviTiaViewModel;

public final class ObviTiaAnimatorListener implements Animator.AnimatorListener {
    // Kind 0 flags the view model when the animation is cancelled, any other kind when it ends
    public final int kind;
    public final ObviTiaViewModel viewModel;

    public ObviTiaAnimatorListener(ObviTiaViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        // Example: a listener built with kind 0 sets the loaded flag here, while kind 1 returns
        // without touching the view model.
        switch (this.kind) {
            case 0:
                this.viewModel.setHasLoaded(true);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Mirror of the cancel branch: kind 0 ignores the end, so setHasLoaded(true) is reached
        // only for other kinds.
        switch (this.kind) {
            case 0:
                return;
            default:
                this.viewModel.setHasLoaded(true);
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
