/*
 * A clickable text span for the ribbon's action text. A tap logs the click through the view model,
 * which also sets its clicked flag, and then calls upgradeAction with the config's focused feature
 * tab.
 */
package app.entities

import android.text.style.ClickableSpan
import android.view.View
import com.welmebex.android.analytics.GaLocationEnum
import com.welmebex.android.models.PlanFeatureTab
import com.welmebex.android.models.PromoRibbonConfig

class PromoLinkSpan(
    private val viewModel: BasePromoRibbonViewModel,
    private val location: GaLocationEnum,
    private val upgradeAction: (focus: PlanFeatureTab) -> Unit,
    val config: PromoRibbonConfig
) : ClickableSpan() {
    override fun onClick(widget: View) {
        viewModel.trackClick(location)
        upgradeAction(config.focusedFeatureTab)
    }
}
