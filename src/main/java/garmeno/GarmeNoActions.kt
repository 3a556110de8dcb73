/*
 * Holds the no-argument actions for the analyst screen, with the constructor mode choosing one.
 * Modes 0 to 2 run a side effect through run(): a lock click with analytics and navigation, a
 * forecast reload, or an upgrade click with analytics. Mode 3 and every higher mode instead hand
 * back the parent fragment as a view model owner.
 */
package garmeno

import analytics.AnalyticsEvent
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import com.welmebex.android.R
import com.welmebex.android.analytics.GaElementEnum
import com.welmebex.android.analytics.GaEventEnum
import com.welmebex.android.analytics.GaLocationEnum
import com.welmebex.android.models.PlanFeatureTab
import kotlinx.coroutines.launch

internal class GarmeNoActions(
    private val fragment: GarmeNoFragment,
    private val mode: Int
) : () -> Any? {
  /**
   * Every read calls requireParentFragment, so it throws when the fragment has no parent.
   */
  val parentOwner: ViewModelStoreOwner
    get() {
      val parentFragment = fragment.requireParentFragment()
      return parentFragment
    }

  /**
   * Modes 0 to 2 yield Unit, because run() returns nothing. Every other mode returns the parent
   * owner.
   */
  override fun invoke(): Any? =
    when (mode) {
      0 -> this.run()
      1 -> this.run()
      2 -> this.run()
      3 -> this.parentOwner
      else -> this.parentOwner
    }

  private fun run() {
    when (this.mode) {
      0 -> {
        val analytics = fragment.analytics
        val builder = AnalyticsEvent.builder()
        builder.setEvent(GaEventEnum.BUTTON)
        builder.setLocation(GaLocationEnum.STOCK_ANALYST_ACTIVITY)
        builder.setElement(GaElementEnum.BEST_ANALYST_LOCK)
        builder.action = "click"
        analytics.sendEvent(builder.build())
        with(fragment) { fragment.navigateToPlanFeature(
          R.id.stockDetailFragment,
          true,
          PlanFeatureTab.TOP_ANALYSTS
        ) }
      }
      1 -> {
        val model = fragment.forecastsViewModel
        // No new load starts while one is still running, so repeated taps don't launch overlapping
        // loads.
        if (model.isLoading) return
        model.viewModelScope.launch { model.loadData() }
      }
      else -> {
        val analytics = fragment.analytics
        val builder = AnalyticsEvent.builder()
        builder.setEvent(GaEventEnum.BUTTON)
        builder.setLocation(GaLocationEnum.STOCK_ANALYST_ACTIVITY)
        builder.setElement(GaElementEnum.UPGRADE_NOW)
        builder.action = "click"
        analytics.sendEvent(builder.build())

        fragment.analytics.logEvent("screen-stock-analyst-activity", "upgrade-now")

        fragment.openStockDetails()
      }
    }
  }
}
