/*
 * Handles two navigation callbacks, selected by id.
 */
package etf.holdings.view

import com.welmebex.android.R
import com.welmebex.android.models.PlanFeatureTab
import com.welmebex.android.ui.findParentNavController
import com.welmebex.android.ui.doIfCurrentDestination
import app.portfolio.ActionLambda

class StockDetailNavigator(private val fragment: EtfHoldingsFragment, private val id: Int) : Function1<Any, Unit> {
    override fun invoke(value: Any) {
        when (id) {
            // Id 0 expects a ticker string and throws on any other value type. It navigates
            // through the parent nav controller only via doIfCurrentDestination with the stock
            // detail destination.
            0 -> {
                val ticker = value as String
                fragment.findParentNavController()
                    .doIfCurrentDestination(R.id.stockDetailFragment) { ActionLambda(ticker, 9).navigateTo(it) }
            }

            else -> {
                with(fragment) {
                    fragment.navigateToPlanFeature(
                        R.id.stockDetailFragment,
                        true,
                        PlanFeatureTab.SMART_SCORE
                    )
                }
            }
        }
    }
}
