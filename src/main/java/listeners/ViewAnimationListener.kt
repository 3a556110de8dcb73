/*
 * Routes ValueAnimator frames to one of three view updates, chosen by type, and casts view and
 * target to whatever that branch expects. Type 0 turns the animated Float into an integer alpha on
 * a g_2 background and passes the recolored fill to each entry of appBarLayout.r. Type 1 passes
 * the raw value to l on the background, and also on v when v is a g_2. Any other type hands the
 * value to a GradientBar. A mismatched cast or a null animation throws.
 */
package listeners

import android.animation.ValueAnimator
import android.view.View
import com.google.android.material.appbar.AppBarLayout
import com.welmebex.android.ui.customviews.GradientBar
import support.ListenerChecks
import v5.g_2

class ViewAnimationListener(
    val view: View,
    val type: Int,
    val target: Any?
) : ValueAnimator.AnimatorUpdateListener{
    override fun onAnimationUpdate(animation: ValueAnimator?) {
        when(type) {
            0 -> {
                val appBarLayout = view as AppBarLayout
                val background = target as g_2
                // toInt truncates the Float, so an animated value of 127.9 sets alpha 127.
                val alpha = (animation!!.animatedValue as Float).toInt()
                background.alpha = alpha
                appBarLayout.r.forEach{
                    ListenerChecks.checkListener(it)
                    var colors = background.a.c
                    // Each registered listener gets the fill color at the new alpha
                    if (colors != null) {
                        it.onUpdate(0f, colors.withAlpha(alpha).defaultColor)
                    }
                }
            }

            1 -> {
                val appBarLayout = view as AppBarLayout
                val background = target as g_2
                val value = animation!!.animatedValue as Float
                background.l(value)
                val statusBarForegroundColor = appBarLayout.v
                if (statusBarForegroundColor is g_2) {
                    statusBarForegroundColor.l(value)
                }
                val iterator = appBarLayout.r.iterator()
                // Any registered listener ends here with a NullPointerException
                if (iterator.hasNext()) {
                    ListenerChecks.checkListener(iterator.next())
                    throw NullPointerException()
                }
            }

            else -> {
                val gradientBar = view as GradientBar
                // target may be null here, but a non-Int target throws ClassCastException.
                val targetValue = target as Int?
                gradientBar.applyAnimatedValue(animation!!.animatedValue as Float, targetValue)
            }
        }

    }
}
