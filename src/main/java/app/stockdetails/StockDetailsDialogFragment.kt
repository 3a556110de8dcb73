/*
 * Base bottom sheet dialog for stock details that applies its own theme and opens tall.
 */
package app.stockdetails

import android.app.Dialog
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welmebex.android.R

abstract class StockDetailsDialogFragment : BottomSheetDialogFragment() {
    override fun getTheme(): Int {
        return R.style.StockDetailsDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog is cast to BottomSheetDialog to reach its behavior; on a screen 2000 pixels
        // high the peek height comes to 1600.
        return super.onCreateDialog(savedInstanceState).apply {
            (this as BottomSheetDialog).apply {
                // The sheet peeks at 80% of the screen height.
                behavior.peekHeight = (0.8f * context.resources.displayMetrics.heightPixels).toInt()
            }
        }
    }
}
