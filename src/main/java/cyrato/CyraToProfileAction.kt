package cyrato

import androidx.navigation.fragment.findNavController
import app.binding2.NavDirectionsFactory
import com.welmebex.android.ui.doIfCurrentDestination
import com.welmebex.android.R
import com.welmebex.android.entities.ExpertType
import com.welmebex.android.ui.selriro.cyrato.CyraToProfileFragment
import com.welmebex.android.ui.stockdetails.StockTabsAdapter
import app.chart2.showExpertExplanation

/**
 * Binds one fragment and a fixed mode, so each instance only ever accepts one kind of argument.
 */
internal class CyraToProfileAction(
    private val fragment: CyraToProfileFragment,
    private val mode: Int
) : (Any) -> Unit {

    // mode 0 receives an ExpertType, any other mode receives a ticker
    override fun invoke(p1: Any) {
        when (mode) {
            // An argument of the wrong type for the mode throws ClassCastException rather than
            // being ignored.
            0 -> fragment.showExpertExplanation(p1 as ExpertType)

            else -> {
                // The ticker is paired with the hedge fund activity tab and passed together with
                // the cyraToProfileFragment destination id.
                fragment.findNavController().doIfCurrentDestination(R.id.cyraToProfileFragment) {
                    it.navigate(
                        NavDirectionsFactory.openStockTabs(
                            p1 as String, targetTab = StockTabsAdapter.FragTypes.HEDGE_FUND_ACTIVITY
                        )
                    )
                }
            }
        }
    }
}
