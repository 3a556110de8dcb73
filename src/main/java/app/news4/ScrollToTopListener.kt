/*
 * Adds each vertical scroll delta to the fragment's scrollY and shows or hides its scroll-to-top
 * button as that sum crosses scrollThreshold.
 */
package app.news4

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import logging.AppLogger

class ScrollToTopListener(
    val fragment: NewsTabsFragment
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        fragment.apply {
            // Once the sum goes negative it stops accumulating.
            if (scrollY >= 0) {
                scrollY += dy
            }
            AppLogger.d("onScrollChangeListener: scrollY = $scrollY (other= $dy)")
            // With a 500px threshold, 480 to 520 shows the button, and buttonVisible stops
            // repeated changes. A value equal to the threshold changes nothing.
            if (scrollY > scrollThreshold && !buttonVisible) {
                buttonVisible = true
                binder?.button?.visibility = View.VISIBLE
                AppLogger.d("onScrollChangeListener: show button")
            } else if (scrollY < scrollThreshold && buttonVisible) {
                buttonVisible = false
                binder?.button?.visibility = View.GONE
                AppLogger.d("onScrollChangeListener: hide button")
            }
        }
    }
}
