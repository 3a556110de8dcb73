/*
 * Handles a selection on the insider profile screen, and mode decides what the argument is. In
 * mode 0 the argument is an ExpertType and its explanation is shown. In any other mode it is a
 * ticker, and that stock's tabs open on the insider activity tab.
 */
package app.selriro.insider

import app.binding2.NavDirectionsFactory
import app.chart2.showExpertExplanation
import com.welmebex.android.R
import com.welmebex.android.entities.ExpertType
import com.welmebex.android.ui.selriro.insider.InsiderProfileFragment
import com.welmebex.android.ui.navigateWithDirections
import com.welmebex.android.ui.stockdetails.StockTabsAdapter.FragTypes

class InsiderProfileSelectionHandler(
    private val fragment: InsiderProfileFragment,
    private val mode: Int
) : (
    Any
) -> Unit {
    override fun invoke(p1: Any) {
        val mode = mode
        val fragment = fragment
        when (mode) {
            0 -> {
                fragment.showExpertExplanation(
                    p1 as ExpertType
                )
            }

            else -> {
                // The cast throws ClassCastException if anything other than a String arrives in
                // this mode, and the ExpertType cast in mode 0 behaves the same way.
                val ticker = p1 as String
                val targetTab = FragTypes.INSIDER_ACTIVITY
                fragment.navigateWithDirections(
                    R.id.insiderProfileFragment,
                    false,
                    NavDirectionsFactory.openStockTabs(
                        ticker,
                        targetTab = targetTab
                    )
                )
            }
        }
    }
}
