/*
 * A click handler for the about-smart-score dialog, shaped as a no-argument function so it can be
 * passed wherever a click lambda is expected. The type fixed at construction picks the branch on
 * every invoke. Non-zero types first send a button analytics event and then branch on the premium
 * setting read at click time.
 */
package melretia

import analytics.AnalyticsEvent
import androidx.navigation.fragment.findNavController
import app.stockdetails.technicals.MultiLambda
import com.welmebex.android.R
import com.welmebex.android.analytics.GaElementEnum
import com.welmebex.android.analytics.GaEventEnum
import com.welmebex.android.analytics.GaLocationEnum
import com.welmebex.android.models.PlanFeatureTab
import com.welmebex.android.ui.doIfCurrentDestination
import com.welmebex.android.ui.stockdetails.tssexplanationpopup.AboutTSSDialogFrag

class AboutTssClickAction(
    private val dialog: AboutTSSDialogFrag,
    private val type: Int
): Function0<Unit> {
    override fun invoke() {
        // 0 closes the dialog; any other type logs the click and opens the top stocks list or the plans screen
        when (type) {
            0 -> dialog.findNavController().navigateUp()
            else -> {
                val analytics = dialog.analytics
                val builder = AnalyticsEvent.builder()
                builder.setEvent(GaEventEnum.BUTTON)
                builder.setLocation(GaLocationEnum.ABOUT_SMART_SCORE_DIALOG)
                builder.setElement(GaElementEnum.SEE_TOP_SMART_STOCKS)
                builder.action = "click"
                analytics.sendEvent(builder.build())
                // isPremium is read when the click happens, so a change in the setting takes
                // effect on the next tap.
                if (dialog.viewModel.settings.isPremium.value) {
                    // The navigation is guarded with the dialog's own destination id.
                    dialog.findNavController().doIfCurrentDestination(
                        R.id.aboutTSSDialogFrag
                    ) { MultiLambda.navigateToWelvaRa(it) }
                } else {
                    // The auth origin is recorded only on the non-premium path, before leaving for
                    // the plans screen.
                    dialog.analytics.trackAuthOrigin("screen-about-smart-score", "top-smart-score")
                    with(dialog) { navigateToPlanFeature(R.id.aboutTSSDialogFrag, false, PlanFeatureTab.SMART_SCORE) }
                }
            }
        }
    }
}
