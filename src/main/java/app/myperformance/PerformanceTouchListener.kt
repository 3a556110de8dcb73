/*
 * Handles touches on the private and public toggles: on a press, it changes the portfolio status
 * only when the touched toggle is off, and a press on the checked public toggle calls
 * navigateToMyPerformance instead.
 */
package app.myperformance

import android.util.Log
import android.view.MotionEvent
import android.view.View
import com.welmebex.android.ui.myperformance.MyPerformanceFrag

class PerformanceTouchListener(val frag: MyPerformanceFrag, val mode: Int) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (mode) {
            0 -> {
                if (event.action == MotionEvent.ACTION_DOWN) {
                    Log.d(frag.className, "onViewCreated: touched private")
                    // binder must be non-null while touches arrive, or !! throws.
                    if (!frag.binder!!.privateToggle.isChecked) {
                        frag.viewModel.togglePortfolioStatus()
                    }
                }
                // Returning true consumes every event, so the toggle does not get the touch to
                // flip itself.
                return true
            }
            else -> {
                if (event.action == MotionEvent.ACTION_DOWN) {
                    Log.d(frag.className, "onViewCreated: touched public")
                    if (!frag.binder!!.publicToggle.isChecked) {
                        frag.viewModel.togglePortfolioStatus()
                    } else {
                        frag.navigateToMyPerformance()
                    }
                }
                return true
            }
        }
    }
}
