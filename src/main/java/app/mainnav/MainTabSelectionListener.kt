/*
 * Logs bottom-menu tab changes. While the fragment is resumed, it also sends an analytics click
 * event for the selected tab. The tab position indexes the pager adapter's tab list, and the
 * MainTab entry at that index supplies the analytics element. Reselecting a tab does nothing, and
 * unselecting one is only written to logcat.
 */
package app.mainnav

import com.google.android.material.tabs.TabLayout

import logging.AppLogger
import android.util.Log
import com.welmebex.android.analytics.GaElementEnum
import com.welmebex.android.analytics.GaEventEnum
import com.welmebex.android.analytics.GaLocationEnum
import com.welmebex.android.ui.main.MainNavFragment
import com.welmebex.android.ui.main.MainTabsAdapter
import analytics.AnalyticsEventBuilder

internal class MainTabSelectionListener(
  private val fragment: MainNavFragment,
  private val adapter: MainPagerAdapter
) : TabLayout.OnTabSelectedListener {
  override fun onTabReselected(tab: TabLayout.Tab?) {
  }

  override fun onTabSelected(tab: TabLayout.Tab) {
    Log.d(fragment.logTag, "onTabSelected: position ${tab.position}")
    // Selections that happen while the fragment is not resumed send no analytics event. They are
    // still logged to logcat above.
    if (fragment.isResumed()) {
      // tab.position indexes adapter.tabs, and the entry must be a MainTab or the cast throws.
      val gaElement: GaElementEnum = (adapter.tabs[tab.position] as MainTabsAdapter.MainTab).gaElement
      AppLogger.log("tabs on click: tab clicked $gaElement")
      val analytics = fragment.analytics
      val builder = AnalyticsEventBuilder()
      builder.setEvent(GaEventEnum.BUTTON)
      builder.setLocation(GaLocationEnum.BOTTOM_MENU)
      builder.setElement(gaElement)
      builder.action = "click"
      analytics.logEvent(builder.build())
    }
  }

  override fun onTabUnselected(tab: TabLayout.Tab) {
    Log.d(fragment.logTag, "onTabUnselected: position ${tab.position}")
  }
}
