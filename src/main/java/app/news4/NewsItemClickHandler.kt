/*
 * Routes a click on a news list entry. Article items open the article graph. Promotion items
 * branch on their type's ordinal to open a purchase link, the plan feature or the basic-plus
 * landing. Each promotion branch logs a button click event at the news location with action
 * "click". Two of those branches also send a screen-news event first.
 */
package app.news4

import android.content.Intent
import android.net.Uri
import androidx.navigation.fragment.findNavController
import app.binding2.NavDirectionsFactory
import app.util.AppUtils
import com.welmebex.android.analytics.GaElementEnum
import com.welmebex.android.analytics.GaEventEnum
import com.welmebex.android.analytics.GaLocationEnum
import com.welmebex.android.models.BaseNewsListModel
import com.welmebex.android.R
import com.welmebex.android.ui.doIfCurrentDestination
import analytics.AnalyticsEvent

class NewsItemClickHandler constructor(
    private val fragment: NewsTabsFragment
) : (BaseNewsListModel) -> Unit {

    override fun invoke(it: BaseNewsListModel) {
        when(it) {
            is BaseNewsListModel.NewsListItemModel -> {
                fragment.findNavController()
                    .doIfCurrentDestination(R.id.mainNavFragment) { nav -> nav.navigate(NavDirectionsFactory.openNewsArticleGraph(newsItem = it)) }
            }
            is BaseNewsListModel.PromotionListItemModel -> {
                // Branches on the enum position, not the constant itself, so reordering the type's
                // constants changes which action each promotion triggers; ordinals above 2 match
                // no branch and the click does nothing.
                when(it.type.ordinal) {
                    0 -> {
                        // The link from the popup repository is parsed and opened with
                        // ACTION_VIEW, so whichever app handles that URI shows it.
                        val link = fragment.newsTabsViewModel.popupRepository.getPurchaseLink()
                        fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
                        // Here the analytics event is logged after the activity is started, while
                        // the basic-plus branch logs before navigating.
                        AnalyticsEvent.builder().apply {
                            setEvent(GaEventEnum.BUTTON)
                            setLocation(GaLocationEnum.NEWS)
                            setElement(GaElementEnum.SMART_INVESTOR)

                            eventAction = "click"
                        }.let { event ->
                            fragment.analytics.logEvent(event.build())
                        }
                    }
                    1 -> {
                        // The plain sendEvent and the built AnalyticsEvent are two separate
                        // analytics records for the same click.
                        fragment.analytics.sendEvent("screen-news", "learn-more")
                        with(fragment) { fragment.navigateToPlanFeature(R.id.mainNavFragment, true) }
                        AnalyticsEvent.builder().apply {
                            setEvent(GaEventEnum.BUTTON)
                            setLocation(GaLocationEnum.NEWS)
                            setElement(GaElementEnum.LEARN_MORE)

                            eventAction = "click"
                        }.let { event ->
                            fragment.analytics.logEvent(event.build())
                        }
                    }
                    2 -> {
                        fragment.analytics.sendEvent("screen-news", "basic-plus")
                        AnalyticsEvent.builder().apply {
                            setEvent(GaEventEnum.BUTTON)
                            setLocation(GaLocationEnum.NEWS)
                            setElement(GaElementEnum.LEARN_MORE_PLUS)

                            eventAction = "click"
                        }.let { event ->
                            fragment.analytics.logEvent(event.build())
                        }
                        // Navigation runs last in this branch, after both analytics calls have
                        // been made.
                        fragment.navigator.navigateToLongBasicPlusLanding(R.id.mainNavFragment, fragment, true)
                    }
                }
            }
        }
    }
}
