/*
 * Handles taps on the stock page's broker-link buttons. It reads connection and watchlist state
 * from the shared StockDetailViewModel and logs a GA button event tagged with the given location
 * and a branch-specific element. It then hands the work to the view model or, when no broker is
 * linked and direct linking is off, to a headless Plaid fragment. Suspending view-model calls are
 * launched in viewModelScope, so they keep running after the fragment's view is gone.
 */
package app.stockdetail.overview

import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsEvent
import com.welmebex.android.R
import com.welmebex.android.analytics.GaElementEnum
import com.welmebex.android.analytics.GaEventEnum
import com.welmebex.android.analytics.GaLocationEnum
import com.welmebex.android.plaid.HeadlessPlaidFragment
import com.welmebex.android.ui.stockdetails.StockDetailViewModel
import kotlinx.coroutines.launch
import analytics.AnalyticsTracker

/** Click behaviour of the link-to-broker buttons, chosen by [actionType]:
 *   - [ACTION_IMPORT_OR_PORTFOLIO]: adds the stock to the portfolio when a broker
 *     is connected, otherwise starts linking a broker
 *   - any other value ([ACTION_TOGGLE_WATCHLIST]): adds the ticker to the watchlist
 *     (or shows the "already in watchlist" toast) when a broker is connected,
 *     otherwise adds the stock to the portfolio
 */
internal class BrokerLinkClickListener(
    private val viewModel: StockDetailViewModel,
    private val analytics: AnalyticsTracker,
    private val gaLocation: GaLocationEnum,
    private val fragment: Fragment,
    private val actionType: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // A null or false portfolioSelected value counts as not connected, so clicks before the
        // LiveData holds a value take the unconnected branches.
        val isConnected = viewModel.portfolioSelected.value == true
        when {
            // Every actionType other than 0 lands here, not only ACTION_TOGGLE_WATCHLIST; for
            // example 1 and 2 behave alike.
            actionType != ACTION_IMPORT_OR_PORTFOLIO -> {
                if (isConnected) {
                    analytics.logEvent(
                        AnalyticsEvent.builder().apply {
                            setEvent(GaEventEnum.BUTTON)
                            setLocation(gaLocation)
                            setElement(GaElementEnum.LINK_BROKER_WATCHLIST)
                            action = "click"
                        }.build()
                    )
                    // isInPortfolio is the flag read for watchlist membership here; a null value
                    // counts as absent and leads to the add path.
                    val alreadyInWatchlist = viewModel.isInPortfolio.value == true
                    val ticker = viewModel.tickerName
                    if (alreadyInWatchlist) {
                        // requireContext throws if the fragment is detached at click time; a null
                        // ticker is shown as "N/A" in the message.
                        Toast.makeText(
                            fragment.requireContext(),
                            fragment.requireContext()
                                .getString(R.string.ticker_already_in_watchlist, ticker ?: "N/A"),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        // The extra tracker event is sent only when an add is attempted; the toast
                        // path logs only the GA event above.
                        analytics.trackEvent(
                            "stock-page",
                            "link-to-broker-add-to-watchlist",
                        )
                        // A null ticker skips the add silently, after the tracking event has
                        // already been sent.
                        ticker?.let { viewModel.viewModelScope.launch { viewModel.addToWatchlist(it) } }
                    }
                } else {
                    analytics.logEvent(
                        AnalyticsEvent.builder().apply {
                            setEvent(GaEventEnum.BUTTON)
                            setLocation(gaLocation)
                            setElement(GaElementEnum.LINK_BROKER_ADD_STOCK)
                            action = "click"
                        }.build()
                    )
                    analytics.trackEvent(
                        "stock-page",
                        "link-to-broker-add-to-portfolio",
                    )
                    // Without a broker, the watchlist button falls back to adding to the
                    // portfolio, using the same GA element as the connected import branch.
                    viewModel.addToPortfolio()
                }
            }

            else -> {
                if (isConnected) {
                    analytics.logEvent(
                        AnalyticsEvent.builder().apply {
                            setEvent(GaEventEnum.BUTTON)
                            setLocation(gaLocation)
                            setElement(GaElementEnum.LINK_BROKER_ADD_STOCK)
                            action = "click"
                        }.build()
                    )
                    // Unlike the watchlist-mode portfolio add, this branch sends no secondary
                    // trackEvent.
                    viewModel.addToPortfolio()
                } else {
                    analytics.logEvent(
                        AnalyticsEvent.builder().apply {
                            setEvent(GaEventEnum.BUTTON)
                            setLocation(gaLocation)
                            setElement(GaElementEnum.LINK_BROKER_IMPORT)
                            action = "click"
                        }.build()
                    )
                    // The direct-link setting chooses between the view model's own linkBroker flow
                    // and the Plaid import.
                    if (viewModel.brokerSettings.isDirectLinkEnabled()) {
                        analytics.trackEvent(
                            "stock-page",
                            "link-to-broker-link-broker",
                        )
                        viewModel.viewModelScope.launch { viewModel.linkBroker() }
                    } else {
                        // The Plaid fragment is added to the parent fragment's child manager;
                        // requireParentFragment throws if this fragment has no parent.
                        HeadlessPlaidFragment.showHeadlessFragment(
                            fragment.requireParentFragment().childFragmentManager,
                            HeadlessPlaidFragment.ActionType.INITIAL_IMPORT
                        )
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Values accepted for actionType; only ACTION_IMPORT_OR_PORTFOLIO is compared against in
         * onClick.
         */
        const val ACTION_IMPORT_OR_PORTFOLIO = 0
        const val ACTION_TOGGLE_WATCHLIST = 1
    }
}
