package com.welmebex.android.ui.customviews

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView

/**
 * A scroll view whose descendants tagged "sticky" stay pinned to its top once scrolled past: the
 * last of them above the scroll position is drawn over the content at the top, pushed up by the
 * next one as it arrives.
 */
class StickyScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : NestedScrollView(context, attrs) {

    /** The view pinned at the top now, or null while none has been scrolled past. */
    var stickyView: View? = null
        private set

    /** How far (zero or less) the next sticky view pushes the pinned one up. */
    var stickyOffset = 0f
        private set

    private val stickyViews = mutableListOf<View>()

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        stickyViews.clear()
        getChildAt(0)?.let { collectSticky(it) }
        updateSticky()
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        updateSticky()
    }

    private fun collectSticky(view: View) {
        if (view.tag == "sticky") {
            stickyViews.add(view)
        } else if (view is ViewGroup) {
            for (i in 0 until view.childCount) collectSticky(view.getChildAt(i))
        }
    }

    /** The view's left edge in the scroll content's coordinates. */
    fun leftOf(view: View?): Int = offsetInContent(view) { it.left }

    /** The view's right edge in the scroll content's coordinates. */
    fun rightOf(view: View?): Int = offsetInContent(view) { it.left } - (view?.left ?: 0) + (view?.right ?: 0)

    private fun topOf(view: View): Int = offsetInContent(view) { it.top }

    private inline fun offsetInContent(view: View?, edge: (View) -> Int): Int {
        var current = view ?: return 0
        var offset = edge(current)
        while (current.parent !== getChildAt(0) && current.parent is View) {
            current = current.parent as View
            offset += edge(current)
        }
        return offset
    }

    private fun updateSticky() {
        var pinned: View? = null
        var next: View? = null
        for (view in stickyViews) {
            val top = topOf(view) - scrollY
            if (top <= 0) {
                if (pinned == null || top > topOf(pinned) - scrollY) pinned = view
            } else if (next == null || top < topOf(next) - scrollY) {
                next = view
            }
        }
        stickyView = pinned
        stickyOffset = if (pinned != null && next != null) {
            minOf(0, topOf(next) - scrollY - pinned.height).toFloat()
        } else 0f
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        val view = stickyView ?: return
        canvas.save()
        canvas.translate(leftOf(view).toFloat(), scrollY + stickyOffset)
        canvas.clipRect(0, 0, view.width, view.height)
        view.draw(canvas)
        canvas.restore()
    }
}
