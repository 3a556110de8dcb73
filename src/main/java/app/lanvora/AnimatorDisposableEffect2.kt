/*
 * Adapts a ValueAnimator into a DisposableEffect body, where each invocation returns a new
 * AnimatorDisposableEffect for the same animator.
 */
package app.lanvora

import android.animation.ValueAnimator
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

class AnimatorDisposableEffect2(
    private val animator: ValueAnimator,
    private val kind: Int,
) : (DisposableEffectScope) -> DisposableEffectResult {

    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // Kinds 0 to 2 pass through unchanged, and any other value, such as -1 or 7, becomes 3.
        return when (kind) {
            0 -> AnimatorDisposableEffect(animator, 0)
            1 -> AnimatorDisposableEffect(animator, 1)
            2 -> AnimatorDisposableEffect(animator, 2)
            else -> AnimatorDisposableEffect(animator, 3)
        }
    }
}
