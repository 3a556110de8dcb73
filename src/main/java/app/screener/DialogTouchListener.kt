package app.screener

import android.view.MotionEvent
import android.view.View
import com.welmebex.android.ui.screeners.stockscreener.filters.StockScreenerFilterDialog

/**
 * The result of handleTouch is returned as the consumed flag, and a null event is passed to it
 * unchanged.
 */
class DialogTouchListener(val dialog: StockScreenerFilterDialog, val kind: Int) :
    View.OnTouchListener {
        // Every kind forwards the touch to the dialog in the same way.
        override fun onTouch(v: View?, event: MotionEvent?): Boolean =
            when (kind) {
                0 -> dialog.handleTouch(event)
                else -> dialog.handleTouch(event)
            }
    }
