/*
 * Pauses the index list's auto-scroll while a finger is on it and restarts it when the touch ends,
 * turning short presses into clicks. ACTION_DOWN cancels the adapter's updateJob and stores the x
 * position. ACTION_UP checks how far the finger moved against the system touch slop, and if the
 * job was cancelled it relaunches runStaticIndexScroll in the lifecycle owner's scope.
 * ACTION_CANCEL relaunches only while the owner is at least RESUMED.
 */
package markets

import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.welmebex.android.ui.markets.StaticIndexListAdapter
import kotlinx.coroutines.launch
import logging.AppLogger
import kotlin.math.abs

class IndexListTouchListener(private val adapter: StaticIndexListAdapter): RecyclerView.OnItemTouchListener {

    /**
     * X of the last ACTION_DOWN, used only to measure travel on ACTION_UP; it is reset to 0 after
     * up or cancel.
     */
    private var downX = 0f

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        val log = AppLogger
        when (e.action) {
            MotionEvent.ACTION_UP -> {
                log.debug("onActionUp, ${e.x}")
                // Only horizontal travel counts, so a vertical move still reads as a tap; for
                // example, down at 100 and up at 105 with a slop of 8 is a tap.
                if (abs(e.x - downX) < ViewConfiguration.get(rv.context).scaledTouchSlop) {
                    // it's a tap
                    rv.findChildViewUnder(e.x, e.y)?.callOnClick()
                }

                val job = adapter.updateJob
                // Restarts only a job that exists and was cancelled; a null job (never started) is
                // left alone, so nothing starts here.
                if (job != null && job.isCancelled) {
                    log.debug("restart job, $e")
                    adapter.updateJob = adapter.lifecycleOwner.lifecycleScope.launch {
                        runStaticIndexScroll(adapter)
                    }
                }

                downX = 0f
            }
            MotionEvent.ACTION_CANCEL -> {
                log.debug("onActionCancel, ${e.x}")
                val job = adapter.updateJob
                // A cancel that ends the touch while the screen is paused leaves the restart to
                // ON_RESUME, so two loops never run.
                if (job != null && job.isCancelled && adapter.lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    adapter.updateJob = adapter.lifecycleOwner.lifecycleScope.launch {
                        runStaticIndexScroll(adapter)
                    }
                }
                downX = 0f
            }
            MotionEvent.ACTION_DOWN -> {
                AppLogger.debug("onActionDown, ${e.x}")
                adapter.updateJob?.cancel()
                downX = e.x
            }
        }
        // Returning false leaves the gesture to the RecyclerView, so its normal scrolling keeps
        // working.
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        AppLogger.debug("onTouchEvent, $e")
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        AppLogger.debug("onRequestDisallowInterceptTouchEvent, $disallowIntercept")
    }
}
