/*
 * Copies one view's scroll position onto other views in the financials layout, chosen by kind.
 * Kind 0 follows horizontal scrolling: it moves the custom scroll bar's thumb and copies scrollX
 * to the lockable scroll view. Kind 1 and any other kind copy scrollY to one of two vertical
 * scroll views.
 */
package financials

import android.view.View
import app.databinding.FinancialsBinding
import kotlin.math.min

class ScrollSyncListener(
    val binding: FinancialsBinding,
    val kind: Int
): View.OnScrollChangeListener {

    override fun onScrollChange(
        v: View?,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        binding.apply {
            when(kind) {
                0 -> {
                    // This is the fraction scrolled: scrollX 150 with content 800 wide in a view
                    // 500 wide gives 0.5. The thumb offset is then that share of rightHalfWidth,
                    // capped at rightHalfWidth.
                    val thumbOffset = (scrollX.toFloat() / (horizontalScroll.getChildAt(0).width - horizontalScroll.width))
                    customScrollBar.apply {
                        this.thumbOffset = min(
                            (rightHalfWidth * thumbOffset).toInt(),
                            rightHalfWidth,
                        )
                        invalidate()
                    }
                    lockableScrollView.scrollX = scrollX
                }
                1 -> scrollView.scrollY = scrollY
                else -> scrollTableValues.scrollY = scrollY
            }
        }
    }
}
