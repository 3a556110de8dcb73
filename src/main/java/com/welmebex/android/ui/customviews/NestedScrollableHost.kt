/*
 * Lets a single scrollable child take drags along the same axis as the nearest enclosing
 * ViewPager2. Each intercepted event first checks whether the child can scroll at all along the
 * pager's orientation. If it can, ACTION_DOWN records the touch point and blocks interception by
 * the ancestors. ACTION_MOVE then weighs the displacement from that point against the touch slop
 * to decide which view keeps the gesture. The host never consumes events itself.
 */
package com.welmebex.android.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.absoluteValue
import kotlin.math.sign

class NestedScrollableHost(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * Minimum drag in pixels, read once in init, that the scaled displacement must exceed before
     * the host changes the interception request.
     */
    private var touchSlop = 0
    private var initialX = 0f
    private var initialY = 0f

    /**
     * Only the first child is probed; with no children every canScroll call gives false.
     */
    private val child: View? get() = if (childCount > 0) getChildAt(0) else null

    /**
     * Recomputed on each read by walking up the parents; null when no ViewPager2 encloses the
     * host, and then the host stays passive.
     */
    private val parentViewPager: ViewPager2?
        get() {
            var v: View? = parent as? View
            while (v != null && v !is ViewPager2) {
                v = v.parent as? View
            }
            return v as? ViewPager2
        }

    init {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    fun canScroll(delta: Float, direction: Int): Boolean {
        val childToScroll = child
        // a positive delta checks scrolling towards the start (left or up)
        return when (direction) {
            // The directions are ViewPager2's orientation constants, so the pager's orientation
            // can be passed straight in.
            ViewPager2.ORIENTATION_HORIZONTAL -> childToScroll?.canScrollHorizontally(-delta.sign.toInt()) ?: false
            ViewPager2.ORIENTATION_VERTICAL -> childToScroll?.canScrollVertically(-delta.sign.toInt()) ?: false
            else -> throw IllegalArgumentException()
        }
    }


    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {

        parentViewPager?.let { viewPager ->
            val orientation = viewPager.orientation
            // Probing both signs asks whether the child can scroll either way; if it cannot, the
            // pager receives the events untouched.
            if (canScroll(-1f, orientation) || canScroll(1f, orientation)) {
                // Child can scroll along the pager's orientation
                when (ev.action) {
                    MotionEvent.ACTION_DOWN -> {
                        initialX = ev.x
                        initialY = ev.y
                        parent.requestDisallowInterceptTouchEvent(true)
                    }
                    MotionEvent.ACTION_MOVE -> {
                        val dx = ev.x - initialX
                        val dy = ev.y - initialY
                        val isLeftOrRight = orientation == ViewPager2.ORIENTATION_HORIZONTAL

                        // Halving the movement along the pager's axis favours the cross axis: for
                        // a horizontal pager, dx 20 and dy 12 scale to 10 and 12, so the drag
                        // counts as perpendicular.
                        val scaledDx = dx.absoluteValue * if (isLeftOrRight) .5f else 1f
                        val scaledDy = dy.absoluteValue * if (isLeftOrRight) 1f else .5f

                        val tempSlop = touchSlop.toFloat()
                        if (scaledDx > tempSlop || scaledDy > tempSlop) {
                            // Ties go to the horizontal axis: equal scaled values count as
                            // parallel for a horizontal pager and as perpendicular for a vertical
                            // one.
                            if (isLeftOrRight == (scaledDy > scaledDx)) {
                                // gesture is perpendicular to the pager, allow parents to intercept
                                parent.requestDisallowInterceptTouchEvent(false)
                            } else {
                                // gesture is parallel to the pager, let the child handle it if it can scroll that way
                                val direction = if (isLeftOrRight) dx else dy
                                // The raw signed delta is passed, so dragging right (dx > 0) asks
                                // whether the child can still scroll towards its start.
                                if (canScroll(direction, orientation)) {
                                    parent.requestDisallowInterceptTouchEvent(true)
                                } else {
                                    parent.requestDisallowInterceptTouchEvent(false)
                                }
                            }
                        }
                    }
                    else -> {}
                }

            }
        }


        return super.onInterceptTouchEvent(ev)
    }
}
