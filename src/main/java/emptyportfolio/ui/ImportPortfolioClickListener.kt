/*
 * Handles the import-portfolio button. It logs a button click with the IMPORT_PORTFOLIO element.
 * Guests then get an auth origin recorded and are sent on through goToAuth, while signed-in users
 * get the headless Plaid fragment opened for an initial import.
 */
package emptyportfolio.ui

import analytics.AnalyticsEventBuilder
import android.view.View
import androidx.fragment.app.Fragment
import analytics.AnalyticsEvent
import analytics.AnalyticsTracker
import com.welmebex.android.analytics.GaElementEnum
import com.welmebex.android.analytics.GaEventEnum
import com.welmebex.android.analytics.GaLocationEnum
import com.welmebex.android.plaid.HeadlessPlaidFragment
import com.welmebex.android.ui.portfolio.emptyportfolio.EmptyPortfolioComponentViewModel

class ImportPortfolioClickListener(
    private val isMyPerformance: Boolean,
    private val analytics: AnalyticsTracker,
    private val viewModel: EmptyPortfolioComponentViewModel,
    private val goToAuth: () -> Unit,
    private val fragment: Fragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val builder = AnalyticsEventBuilder()
        builder.setEvent(GaEventEnum.BUTTON)
        builder.setLocation(if (isMyPerformance) GaLocationEnum.MY_PERFORMANCE else GaLocationEnum.MY_PORTFOLIO)
        builder.setElement(GaElementEnum.IMPORT_PORTFOLIO)
        builder.action = "click"
        analytics.logEvent(builder.build())

        if (viewModel.settings.isGuest()) {
            // Only an exact true counts as a watchlist, so null or false fall through to the
            // performance and portfolio origins.
            if (viewModel.mappedPortfolios.value == true) {
                analytics.trackAuthOrigin("add-stocks-to-watchlist", "import-portfolio")
            } else  if (isMyPerformance) {
                analytics.trackAuthOrigin("my-performance", "import-portfolio")
            } else {
                analytics.trackAuthOrigin("add-stocks-to-portfolio", "import-portfolio")
            }
            goToAuth()
        } else {
            // The fragment is shown through the host fragment's child fragment manager, so it
            // belongs to that fragment and not to the activity.
            HeadlessPlaidFragment.showHeadlessFragment(
                fragment.childFragmentManager,
                HeadlessPlaidFragment.ActionType.INITIAL_IMPORT
            )
        }

    }
}
