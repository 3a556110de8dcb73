/*
 * Handles clicks on the expert profile screen. Mode 0 shows an explanation for the clicked expert
 * type, and any other mode opens the stock tabs screen for the clicked ticker.
 */
package fennofen

import androidx.navigation.fragment.findNavController
import com.welmebex.android.ui.doIfCurrentDestination
import com.welmebex.android.R
import com.welmebex.android.entities.ExpertType
import com.welmebex.android.ui.selriro.fennofen.FennoFenProfileFragment
import com.welmebex.android.ui.stockdetails.StockTabsAdapter
import app.chart2.showExpertExplanation
import app.binding2.NavDirectionsFactory

class ExpertTypeClickHandler(private val mode: Int, private val fragment: FennoFenProfileFragment) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                // The cast is unchecked, so an argument that is not an ExpertType throws
                // ClassCastException. The String cast below behaves the same way.
                val expertType = p1 as ExpertType
                fragment.showExpertExplanation(expertType)
            }
            else -> {
                val ticker = p1 as String
                // Analyst profiles open the analyst forecasts tab, and every other expert type
                // opens blogger sentiment.
                val nextTabFragment = if (fragment.viewModel.expertType == ExpertType.ANALYST)
                    StockTabsAdapter.FragTypes.ANALYST_FORECASTS else StockTabsAdapter.FragTypes.BLOGGER_SENTIMENT
                // Navigates only through doIfCurrentDestination, keyed on the profile fragment's
                // id.
                fragment.findNavController().doIfCurrentDestination(R.id.fennoFenProfileFragment) {
                    it.navigate(NavDirectionsFactory.openStockTabs(ticker, targetTab = nextTabFragment))
                }
            }
        }

    }
}
