/*
 * Adapts a Float callback to ValueAnimator: on every animation frame the current animated value is
 * cast to Float and handed to the callback.
 */
package app.ui.callbacks

import android.animation.ValueAnimator

class AnimatedValueListener(
        val listener: (Float) -> Unit,
        val kind: Int
) : ValueAnimator.AnimatorUpdateListener {

    /**
     * The cast throws if the animator produces non-Float values, for example one built with ofInt.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 ->  {
                listener(animation.animatedValue as Float)
            }
            else ->  {
                listener(animation.animatedValue as Float)
            }
        }
    }
}
