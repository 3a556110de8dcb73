/*
 * Compose disposable-effect result that, when its effect leaves composition, strips every update
 * listener from the held ValueAnimator and then cancels it.
 */
package app.lanvora;

import android.animation.ValueAnimator;

import androidx.compose.runtime.DisposableEffectResult;

public final class AnimatorDisposableEffect implements DisposableEffectResult {
    public final ValueAnimator $animator;
    public final int variant;

    public AnimatorDisposableEffect(ValueAnimator valueAnimator, int variant) {
        this.variant = variant;
        this.$animator = valueAnimator;
    }

    @Override // androidx.compose.runtime.DisposableEffectResult
    public final void dispose() {
        // Each branch, default included, runs the same two steps, so any variant value gives the
        // same teardown. Listeners go first, so none of them is called after disposal.
        switch (this.variant) {
            case 0:
                this.$animator.removeAllUpdateListeners();
                this.$animator.cancel();
                return;
            case 1:
                this.$animator.removeAllUpdateListeners();
                this.$animator.cancel();
                return;
            case 2:
                this.$animator.removeAllUpdateListeners();
                this.$animator.cancel();
                return;
            default:
                this.$animator.removeAllUpdateListeners();
                this.$animator.cancel();
                return;
        }
    }
}
