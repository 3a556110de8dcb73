/*
 * Handles clicks on the stock analysis tab, with the variant choosing which button is being
 * served. Variant 0 is the top smart stocks button: it logs a button event and a screen event,
 * then Pro users navigate to the smart score screen while everyone else goes to the plan feature
 * page on the smart score tab. Any other variant is the learn more button on a lock overlay: it
 * logs a click tagged with an ETF or stock lock location, then always opens that same plan feature
 * page, whatever the Pro status.
 */
package app.stockanalysis

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import analytics.AnalyticsEvent
import com.welmebex.android.R
import com.welmebex.android.analytics.GaElementEnum
import com.welmebex.android.analytics.GaEventEnum
import com.welmebex.android.analytics.GaLocationEnum
import com.welmebex.android.models.PlanFeatureTab
import com.welmebex.android.ui.findParentNavController
import com.welmebex.android.ui.doIfCurrentDestination
import renvovel.NavigateAction
import settings.AppSettingsImpl

class StockAnalysisClickListener(val activity: StockAnalysisTabFragment, val variant: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (variant) {
            0 -> {
                activity.analytics.logEvent(AnalyticsEvent.builder().apply {
                    setEvent(GaEventEnum.BUTTON)
                    setLocation(activity.getGaLocation())
                    setElement(GaElementEnum.SEE_TOP_SMART_STOCKS)
                    action = "click"
                }.build())
                activity.analytics.logEvent("screen-stock-analysis", "top-smart-score")
                // Pro status is read from the view model's settings, which must be an
                // AppSettingsImpl or the cast throws.
                if ((activity.stockAnalysisViewModel.settings as AppSettingsImpl).isPro.value) {
                    // R.id.stockDetailFragment is handed to doIfCurrentDestination as the
                    // destination this navigation expects to start from.
                    activity.findParentNavController()
                        .doIfCurrentDestination(R.id.stockDetailFragment, NavigateAction(ActionOnlyNavDirections(R.id.open_welvaRaFragment), 27))
                } else {
                    with(activity) { this.navigateToPlanFeature(
                        R.id.stockDetailFragment,
                        true,
                        PlanFeatureTab.SMART_SCORE
                    ) }
                }
            }
            else -> {
                val stockInfo = activity.stockDetailViewModel.stockInfo.value
                // isETF is null when the stock info or its type id is missing, and the check below
                // treats that null as not an ETF.
                val isETF =
                    stockInfo?.stockTypeId?.isEtf()

                activity.analytics.logEvent(AnalyticsEvent.builder().apply {
                    setEvent(GaEventEnum.BUTTON)
                    if (isETF == true) {
                        setLocation(GaLocationEnum.ETF_ANALYSIS_LOCK)
                    } else {
                        setLocation(GaLocationEnum.STOCK_ANALYSIS_LOCK)
                    }
                    setElement(GaElementEnum.LEARN_MORE)
                    action = "click"
                }.build())
                activity.analytics.logEvent("screen-stock-analysis", "top-smart-score")

                with(activity) { this.navigateToPlanFeature(
                    R.id.stockDetailFragment,
                    true,
                    PlanFeatureTab.SMART_SCORE
                ) }
            }
        }
    }
}
