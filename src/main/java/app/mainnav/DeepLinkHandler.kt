/*
 * Turns AppsFlyer deep-link results into a LinkType value and publishes it through a state flow.
 * onDeepLinking matches the link's deepLinkValue against LinkDest keys, then reads further
 * deep_link_sub parameters to choose a tab, offer, article or action. Values it does not recognise
 * become LinkType.Empty. The result is wrapped in a new LinkHolder and stored in linkState only
 * when it differs from the link already held, so collectors are not triggered again by a repeated
 * link.
 */
package app.mainnav

import androidx.navigation.ActionOnlyNavDirections
import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult
import com.welmebex.android.R
import com.welmebex.android.models.PlanFeatureTab
import com.welmebex.android.models.LinkType
import com.welmebex.android.models.NewsTab
import com.welmebex.android.ui.main.LinkDest
import com.welmebex.android.ui.main.MainTabsAdapter
import kotlinx.coroutines.flow.MutableStateFlow
import links.LinkHolder
import logging.AppLogger
import tabs.PlanTabs

class DeepLinkHandler : DeepLinkListener {

  /**
   * Starts out holding an Empty link. onDeepLinking replaces the holder whenever a link different
   * from the current one arrives.
   */
  val linkState = MutableStateFlow(LinkHolder(LinkType.Empty))

  companion object {
  }

  override fun onDeepLinking(p0: DeepLinkResult) {
    AppLogger.log("got deeplink result")

    when (p0.status) {
      DeepLinkResult.Status.FOUND -> {
        val deepLinkStr = p0.deepLink.deepLinkValue
        AppLogger.log("deeplink found, value $deepLinkStr")
        AppLogger.log("deeplink is deferred=${p0.deepLink.isDeferred}")

        // A null or unmatched deepLinkValue gives a null dest. That case falls through to the
        // inner when, where the raw seldenix and news_ideas strings are checked.
        val dest = LinkDest.entries.firstOrNull { it.key == deepLinkStr }

        val result = when (dest) {
          LinkDest.PLANS -> {
            val offerId = p0.deepLink.getStringValue("deep_link_sub2")
            // A missing or non-numeric carousel value leaves validIndex at 0, which is the first
            // tab.
            val deeplinkSub1 = p0.deepLink.getStringValue("deep_link_sub1")
              ?.removePrefix("carousel_")
            // "carousel_N" is 1-based; only the first four carousel positions are valid
            val validIndex = deeplinkSub1?.toIntOrNull()?.minus(1)?.takeIf { it in 0..3 } ?: 0

            // When deep_link_sub4 is "1", the index is shifted by four. For example, carousel_2
            // selects PlanFeatureTab.entries[5]. Out-of-range lookups use the defaults.
            val newTab: PlanFeatureTab =
              if (p0.deepLink.getStringValue("deep_link_sub4") == "1") {
                PlanFeatureTab.entries.getOrNull(validIndex + 4) ?: PlanTabs.hotStocksTab
              } else {
                PlanFeatureTab.entries.getOrNull(validIndex) ?: PlanTabs.topAnalystsTab
              }

            AppLogger.log("deeplink to plans with offer $offerId")
            LinkType.NavDirsScreen(
              NavDirectionsFactory.plans(newTab, offerId)
            )
          }

          LinkDest.NEWS -> {
            // deep_link_sub1 is read as tab_N with N counted from 1, so tab_2 gives index 1. A
            // missing value gives index 0. tab_0 gives -1, and numbers past the end make getOrNull
            // return null; both fall back to HOME.
            val tab =
              p0.deepLink.getStringValue("deep_link_sub1")?.removePrefix("tab_")?.toIntOrNull()
                ?.minus(1)
                ?: 0
            LinkType.NewsTabs(NewsTab.entries.getOrNull(tab) ?: NewsTab.HOME)
          }

          LinkDest.PORTFOLIO -> {
            // A missing or unknown deep_link_sub1 opens the portfolio main tab.
            val action = when (p0.deepLink.getStringValue("deep_link_sub1")) {
              "add_stock" -> LinkType.NavDirsScreen(ActionOnlyNavDirections(R.id.action_portfolio_frag_to_searchStockFragment))
              "sync_plaid" -> LinkType.ImportPlaid
              else -> LinkType.MainScreen(MainTabsAdapter.MainTab.PORTFOLIO)
            }
            action
          }

          else -> when {
            // The raw-string checks further down are reached by any value that no earlier dest
            // branch handles.
            dest == LinkDest.TRENDING -> LinkType.NavDirsScreen(ActionOnlyNavDirections(R.id.open_welvoRoFragment))
            dest == LinkDest.EXPERT_CENTER -> LinkType.MainScreen(MainTabsAdapter.MainTab.EXPERT_CENTER)
            dest == LinkDest.NOTIFICATIONS -> LinkType.NavDirsScreen(NavDirectionsFactory.notifications)
            dest == LinkDest.NEWS_ARTICLE -> {
              val articleId = p0.deepLink.getStringValue("deep_link_sub1")

              // Without an article id, the news main tab opens instead.
              articleId?.let {
                LinkType.NavDirsScreen(NavDirectionsFactory.newsArticle(articleId))
              } ?: LinkType.MainScreen(MainTabsAdapter.MainTab.NEWS)
            }

            dest == LinkDest.MANAGE_NOTIFICATIONS -> LinkType.NavDirsScreen(
              ActionOnlyNavDirections(R.id.action_mainNavFragment_to_manageNotificationsFragment)
            )

            deepLinkStr == "seldenix" ->
              LinkType.NavDirsScreen(NavDirectionsFactory.plans(isSeldenix = true))

            deepLinkStr == "news_ideas" -> {
              LinkType.NewsTabs(NewsTab.IDEAS_N_INSIGTS)
            }

            else -> LinkType.Empty
          }
        }

        // Uses LinkType's equality. A link equal to the one already held leaves linkState
        // untouched and is only logged.
        if (result != linkState.value.link) {
          linkState.value = LinkHolder(result)
        } else {
          AppLogger.log("duplicated link received")
        }
      }

      // The NOT_FOUND and ERROR statuses only log, and linkState keeps its previous value.
      DeepLinkResult.Status.NOT_FOUND -> AppLogger.log("deeplink not found")
      DeepLinkResult.Status.ERROR -> AppLogger.log("deeplink error ${p0.error}")
    }
  }
}
