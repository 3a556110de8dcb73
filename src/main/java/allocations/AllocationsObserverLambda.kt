/*
 * Handles the allocations dialog's observer callbacks: one case shows or hides both doughnut
 * charts, and the other redraws the charts.
 */
package allocations

import com.welmebex.android.ui.setGoneIf
import com.welmebex.android.ui.portfolio.allocations.AllocationsDialogFragment
import logging.AppLogger

// Observer body shared by the fragment; `which` selects the chart visibility (0) or the allocations update
class AllocationsObserverLambda(
    val fragment: AllocationsDialogFragment,
    val which: Int,
) : (Any?) -> Unit {
    override fun invoke(obj: Any?) {
        when (which) {
            0 -> {
                // The value must be a non-null Boolean; the !! below throws on null, but only when
                // a binding exists.
                val visible = obj as Boolean?
                val binding = fragment.binding
                // When the binding is null, the visibility update does nothing.
                if (binding != null) {
                    // Both charts follow one flag: false hides both charts and true shows both.
                    binding.dcThisPortfolio.setGoneIf(!(visible!!), null)
                    binding.dcAveragePortfolio.setGoneIf(!visible, null)
                }
            }
            else -> {
                AppLogger.log("observe portfolioAllocations")
                // This case ignores obj; updateCharts receives only the fragment.
                AllocationsDialogFragment.updateCharts(fragment)
            }
        }
    }
}
