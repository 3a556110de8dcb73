/*
 * Handles a tap on a news list row by branching on the row model's class. News items open the
 * article graph through doIfCurrentDestination, keyed to the news list destination. Promotion
 * items branch again on their promotion type, and each handled type logs a BUTTON click at the
 * NEWS location with its own element. Promotion types without a branch do nothing.
 */
package newslist

import android.content.Intent
import android.net.Uri
import analytics.AnalyticsEvent
import app.binding2.NavDirectionsFactory
import app.util.AppUtils
import androidx.navigation.fragment.findNavController
import com.welmebex.android.R
import com.welmebex.android.analytics.GaElementEnum
import com.welmebex.android.analytics.GaEventEnum
import com.welmebex.android.analytics.GaLocationEnum
import com.welmebex.android.models.BaseNewsListModel
import com.welmebex.android.models.BaseNewsListModel.PromotionListItemModel.PromotionType
import com.welmebex.android.ui.doIfCurrentDestination
import com.welmebex.android.ui.news.list.NewsListFragment
import com.welmebex.android.ui.FeatureNavigator

class ItemClickLambda(private val fragment: NewsListFragment) : (BaseNewsListModel) -> Unit {

    override fun invoke(item: BaseNewsListModel) {
        when (item) {
            is BaseNewsListModel.NewsListItemModel -> {
                // The navigation call is wrapped in doIfCurrentDestination with the news list id,
                // so it is tied to this screen's destination and is not issued directly on the
                // controller.
                fragment.findNavController().doIfCurrentDestination(R.id.newsListFragment) {
                    it.navigate(NavDirectionsFactory.openNewsArticleGraph(newsItem = item))
                }
            }
            is BaseNewsListModel.PromotionListItemModel -> {
                when (item.type) {
                    PromotionType.SMART_INVESTOR -> {
                        // The purchase link from the popup repository opens in whichever activity
                        // handles ACTION_VIEW for that URI. startActivity runs before the
                        // analytics event is built, so that event is logged after the launch
                        // request.
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(fragment.viewModel.popupRepository.getPurchaseLink())
                        )
                        fragment.startActivity(intent)
                        fragment.analytics.logEvent(AnalyticsEvent.builder().apply {
                                setEvent(GaEventEnum.BUTTON)
                                setLocation(GaLocationEnum.NEWS)
                                setElement(GaElementEnum.SMART_INVESTOR)
                                eventAction = "click"
                            }.build()
                        )
                    }

                    PromotionType.GO_PRO -> {
                        // GO_PRO sends the screen-news/learn-more pair before it navigates to the
                        // plan feature. It logs the structured click event only after that
                        // navigation call.
                        fragment.analytics.sendEvent("screen-news", "learn-more")
                        with(fragment) { fragment.navigateToPlanFeature(R.id.newsListFragment, false) }
                        fragment.analytics.logEvent(AnalyticsEvent.builder().apply {
                                setEvent(GaEventEnum.BUTTON)
                                setLocation(GaLocationEnum.NEWS)
                                setElement(GaElementEnum.LEARN_MORE)
                                eventAction = "click"
                            }.build()
                        )
                    }

                    PromotionType.BASIC_PLUS -> {
                        // BASIC_PLUS logs both events first and navigates last, which is the
                        // reverse of GO_PRO's order. It passes the same news list id and false
                        // flag when it navigates.
                        fragment.analytics.sendEvent("screen-news", "basic-plus")
                        fragment.analytics.logEvent(AnalyticsEvent.builder().apply {
                                setEvent(GaEventEnum.BUTTON)
                                setLocation(GaLocationEnum.NEWS)
                                setElement(GaElementEnum.LEARN_MORE_PLUS)
                                eventAction = "click"
                            }.build()
                        )

                        FeatureNavigator().navigateToLongBasicPlusLanding(R.id.newsListFragment, fragment, false)
                    }

                    else -> {}
                }
            }
        }
    }
}
