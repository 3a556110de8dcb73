/*
 * Keeps a running vertical scroll offset on the fragment and shows the action button once it
 * passes scrollThreshold, hiding it when it falls back below; isLoaded records the shown state so
 * each switch happens once.
 */
package newslist

import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import com.welmebex.android.ui.news.list.NewsListFragment
import com.welmebex.android.ui.setGoneIf

class ScrollVisibilityListener(
    val fragment: NewsListFragment
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // A negative position means tracking is disabled
        if (fragment.scrollPosition >= 0)
            fragment.scrollPosition += dy

        val scrollY = fragment.scrollPosition
        Log.d(fragment.logTag, "onScrollChangeListener: scrollY = $scrollY (other= $dy)")
        // With a threshold of 300, an offset of 280 plus dy 40 gives 320 and shows the button; at
        // exactly 300 neither branch runs and the button stays as it was.
        if (scrollY > fragment.scrollThreshold && !fragment.isLoaded) {
            fragment.isLoaded = true

            fragment.binder?.actionButton?.setGoneIf(false)
            Log.d(fragment.logTag, "onScrollChangeListener: show button")

        } else if (scrollY < fragment.scrollThreshold && fragment.isLoaded) {
            fragment.isLoaded = false

            fragment.binder?.actionButton?.setGoneIf(true)
            Log.d(fragment.logTag, "onScrollChangeListener: hide button")
        }
    }
}
