/*
 * HorizontalScrollView whose scrolling can be switched off through scrollingEnabled; while it is
 * off, the view neither intercepts its children's touches nor claims new gestures, and otherwise
 * behaves as the base class.
 */
package com.welmebex.android.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.HorizontalScrollView
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class LockableHorizontalScrollView
@JvmOverloads
constructor(
    context: Context,
    val attrs: AttributeSet? = null
) : HorizontalScrollView(context, attrs) {

    var scrollingEnabled = true

    override fun onInterceptTouchEvent(ev: MotionEvent?) =
        if (!scrollingEnabled) false else super.onInterceptTouchEvent(ev)

    override fun onTouchEvent(ev: MotionEvent?) =
        if (ev?.action == MotionEvent.ACTION_DOWN && !scrollingEnabled) {
            // Returns false here, so the view does not take the gesture and receives none of its
            // later events.
            scrollingEnabled
        } else {
            super.onTouchEvent(ev)
        }

}
