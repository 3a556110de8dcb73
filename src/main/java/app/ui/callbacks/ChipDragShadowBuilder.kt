/*
 * Builds the drag shadow for a Material chip: the shadow is the chip's own rendering at full size,
 * with the touch point held at its center. The constructor also prepares an entrance animation set
 * that brings the chip's X and Y translation back to zero and its elevation to the value it had at
 * construction, all over the platform's short animation time; the set is built here but not
 * started.
 */
package app.ui.callbacks

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Canvas
import android.graphics.Point
import android.view.View

import com.google.android.material.chip.Chip

/**
 * A [View.DragShadowBuilder] that draws the dragged [Chip] and keeps the touch point at its center.
 */
@Suppress("MemberVisibilityCanBePrivate")
class ChipDragShadowBuilder(
    view: Chip
) : View.DragShadowBuilder(view) {

    val chip : View = view
    var offsetX = 0f
    var offsetY = 0f
    val liftDistance = 5f
    val shadowCenter = Point()
    val entranceAnimation : AnimatorSet

    init {
        val animation = AnimatorSet()
        val animationDuration =
            view.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()

        val xTransAnim =
            ObjectAnimator.ofFloat(view, "translationX", 0f)
                .apply { duration = animationDuration }

        val yTransAnim =
            ObjectAnimator.ofFloat(view, "translationY", 0f)
                .apply { duration = animationDuration }

        val zTransAnim =
                ObjectAnimator.ofFloat(view, "elevation", view.elevation)
                    .apply { duration = animationDuration }


        // play().with() runs the three animators together rather than one after another.
        animation.play(xTransAnim).with(yTransAnim).with(zTransAnim)
        entranceAnimation = animation
    }


    override fun onProvideShadowMetrics(
        size: Point,
        touch: Point
    ) {
        // Defines local variables
        val width = view.width
        val height = view.height


        // The shadow has the size of the original View
        size.set(width, height)

        // Centers the drag shadow
        shadowCenter.set(
                width / 2,
                height / 2
        )
        // Integer division rounds down, so a 75 by 32 chip gets its touch point at (37, 16).
        touch.set(shadowCenter.x, shadowCenter.y)
    }

    override fun onDrawShadow(canvas: Canvas) {
        // Delegates to the chip's own draw, so the shadow matches its current look at the size
        // reported above.
        chip.draw(canvas)
    }

}
