/*
 * Handles taps on news list entries for RenvoVelFragment. Article items navigate to the news
 * article graph. Promotion items, chosen by their type ordinal, either open a plan feature or
 * attach a fragment, and each logs a CRYPTO_NEWS button click. Any other entry type or ordinal
 * does nothing.
 */
package renvovel

import analytics.AnalyticsEvent
import app.binding2.NavDirectionsFactory
import com.welmebex.android.R
import com.welmebex.android.analytics.GaElementEnum
import com.welmebex.android.analytics.GaEventEnum
import com.welmebex.android.analytics.GaLocationEnum
import com.welmebex.android.models.BaseNewsListModel
import com.welmebex.android.ui.doIfCurrentDestination
import com.welmebex.android.ui.findParentNavController

/**
 * Implemented as a function type, so it can be passed wherever a (BaseNewsListModel) -> Unit
 * callback is expected; the parameter named viewModel holds the fragment.
 */
class NewsItemClickHandler(private val viewModel: RenvoVelFragment): (BaseNewsListModel) -> Unit {
    override fun invoke(newsModel: BaseNewsListModel) {
        when (newsModel) {
            is BaseNewsListModel.NewsListItemModel -> {
                val directions = NavDirectionsFactory.openNewsArticleGraph(newsModel)
                // Navigation goes through the parent NavController, gated by
                // doIfCurrentDestination on stockDetailFragment.
                viewModel.findParentNavController().doIfCurrentDestination(
                    R.id.stockDetailFragment
                ) {
                    it.navigate(directions)
                }
            }

            is BaseNewsListModel.PromotionListItemModel -> {
                // ordinal 1 is the "learn more" promotion, ordinal 2 the "learn more plus" one
                when (newsModel.type.ordinal) {
                    1 -> {
                        // This branch navigates before logging its analytics event, while the
                        // ordinal 2 branch logs first and attaches the fragment afterwards.
                        with(viewModel) { viewModel.navigateToPlanFeature(R.id.stockDetailFragment, true) }
                        val analytics = viewModel.analytics
                        val builder = AnalyticsEvent.builder()
                        builder.setEvent(GaEventEnum.BUTTON)
                        builder.setLocation(GaLocationEnum.CRYPTO_NEWS)
                        builder.setElement(GaElementEnum.LEARN_MORE)
                        builder.eventAction = "click"
                        analytics.logEvent(builder.build())
                    }
                    2 -> {
                        val analytics = viewModel.analytics
                        val builder = AnalyticsEvent.builder()
                        builder.setEvent(GaEventEnum.BUTTON)
                        builder.setLocation(GaLocationEnum.CRYPTO_NEWS)
                        builder.setElement(GaElementEnum.LEARN_MORE_PLUS)
                        builder.eventAction = "click"
                        analytics.logEvent(builder.build())
                        viewModel.attachFragment(R.id.stockDetailFragment, viewModel, true)
                    }
                    else -> {}
                }
            }

            else -> {}
        }
    }

}
