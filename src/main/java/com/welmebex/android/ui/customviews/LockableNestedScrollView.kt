/*
 * NestedScrollView with the same scrollingEnabled switch: while it is false, touches are not
 * intercepted from children, and a gesture starting with ACTION_DOWN is left unconsumed.
 */
package com.welmebex.android.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.widget.NestedScrollView

@StabilityInferred(parameters = 0)
class LockableNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    var scrollingEnabled = true

    override fun onInterceptTouchEvent(ev: MotionEvent) =
        if (!scrollingEnabled) false else super.onInterceptTouchEvent(ev)

    override fun onTouchEvent(ev: MotionEvent) =
        if (ev.action == MotionEvent.ACTION_DOWN && !scrollingEnabled) {
            // Always false on this path; a gesture already underway when scrolling is disabled
            // still reaches super.
            scrollingEnabled
        } else {
            super.onTouchEvent(ev)
        }

}
