/*
 * Bundles a view with its window frame and window layout parameters, compared by value across all
 * three so equal triples hash alike; each field decides its own equality.
 */
package app.compose.snapshot

import android.graphics.Rect
import android.view.View
import android.view.WindowManager

class ViewRootData(val view: View, val winFrame: Rect, val layoutParams: WindowManager.LayoutParams) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ViewRootData) return false

        if (view != other.view) return false
        // Rect compares its four edges, so two distinct Rect objects with the same bounds count as
        // equal.
        if (winFrame != other.winFrame) return false
        if (layoutParams != other.layoutParams) return false

        return true
    }

    override fun hashCode(): Int {
        var result = view.hashCode()
        result = 31 * result + winFrame.hashCode()
        result = 31 * result + layoutParams.hashCode()
        return result
    }

    override fun toString(): String {
        return "ViewRootData(view=$view, winFrame=$winFrame, layoutParams=$layoutParams)"
    }

}
