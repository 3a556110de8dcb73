/*
 * Bundles a horizontal scroll position with the view that produced it and a group id. The
 * constructor takes a CoordinatedHorizontalScrollView but keeps it only as a View. equals and
 * hashCode combine all three values, and the view is compared with its own equals.
 */
package app.binding2

import android.view.View
import com.welmebex.android.ui.customviews.CoordinatedHorizontalScrollView

class StickyScrollEvent(dispatchingView: CoordinatedHorizontalScrollView,
                        /**
                         * The updated X scroll position of the View that dispatched the event.
                         */
                        val scrollX: Int,

    val groupId: Int) {

    /**
     * It is stored as the general View type, so holders see only View members unless they cast.
     */
    val dispatchingView: View = dispatchingView

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StickyScrollEvent) return false
        
        if (dispatchingView != other.dispatchingView) return false
        if (scrollX != other.scrollX) return false
        if (groupId != other.groupId) return false
        
        return true
    }

    override fun hashCode(): Int {
        var result = dispatchingView.hashCode()
        result = 31 * result + scrollX.hashCode()
        result = 31 * result + groupId.hashCode()
        return result
    }

    override fun toString(): String {
        return "StickyScrollEvent(dispatchingView=$dispatchingView, scrollX=$scrollX, groupId=$groupId)"
    }

}
