/*
 * Handles taps on the news article screen, choosing what to do from an integer action code fixed
 * at construction rather than from the tapped view. Codes 0 to 4 go back, open search, toggle the
 * reading-list state, or log analytics and open the plan screen, and any other code shows a
 * disclaimer dialog. Every branch works through the fragment it holds: its nav controller, its
 * view model's article and reading-list provider, and its analytics object.
 */
package app.news2

import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController
import analytics.AnalyticsEvent
import app.plans.ui.DialogClickListener
import app.myperformance.OpenNewsSearch
import com.welmebex.android.R
import com.welmebex.android.analytics.GaElementEnum
import com.welmebex.android.analytics.GaEventEnum
import com.welmebex.android.analytics.GaLocationEnum
import com.welmebex.android.ui.doIfCurrentDestination
import com.welmebex.android.ui.news.article.NewsArticleFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * One instance is made per action; the caller passes one of the companion constants, and an
 * unknown value falls through to the disclaimer.
 */
class ArticleClickListener(
    private val fragment: NewsArticleFragment,
    private val action: Int
) : View.OnClickListener {

    /**
     * The view argument is ignored, so the same listener behaves alike on any view it is attached
     * to.
     */
    override fun onClick(v: View?) {
        when (action) {
            BACK_VIEW_ID -> {
                fragment.findNavController().navigateUp()
            }
            SEARCH_VIEW_ID -> {
                // Passes newsArticleFragment as the expected current destination along with the
                // OpenNewsSearch target.
                fragment.findNavController().doIfCurrentDestination(
                    R.id.newsArticleFragment,
                    OpenNewsSearch
                )
            }
            BOOKMARK_VIEW_ID -> {
                // Read before anything changes, so the message describes the toggle: a saved
                // article shows the removed text and an unsaved one the added text.
                val isSaved = fragment.viewModel.lockableArticle.value?.article?.inReadingList?.value == true
                val msgId = if (isSaved) R.string.reading_list_removed else R.string.reading_list_added
                fragment.viewModel.run {
                    val article = this.lockableArticle.value?.article

                    val change = article?.inReadingList?.value

                    // If the article or its flag is null nothing is changed, but the toast below
                    // still shows.
                    if (article != null && change != null) {
                        readingListProvider.run {
                            if (change) {
                                val link = article.sharingLink

                                if (link == null) {
                                    Toast.makeText(
                                        fragment.requireContext(),
                                        fragment.requireContext().getString(msgId),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    // Returning leaves onClick entirely, so the flag is not
                                    // flipped and the later toast does not show a second time.
                                    return
                                }
                                openLink(link)
                            } else {
                                val articleDetails = fragment.viewModel.buildArticleDetails(article)

                                if (articleDetails == null) {
                                    Toast.makeText(
                                        fragment.requireContext(),
                                        fragment.requireContext().getString(msgId),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    // Same early exit as above when no details can be built from
                                    // the article.
                                    return
                                }

                                // The insert runs on the IO dispatcher in the provider's scope;
                                // the flag below is flipped without waiting for it to finish.
                                scope.launch(Dispatchers.IO) {
                                    insertEntity(articleDetails)
                                }
                            }
                        }
                        this.run {
                            // The inverted flag is written to articleData's article, while the
                            // checks above read lockableArticle's article.
                            articleData.value?.inReadingList?.value = !change
                        }
                    }

                    Toast.makeText(
                        fragment.requireContext(),
                        fragment.requireContext().getString(msgId),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            DETAILS_UPGRADE_VIEW_ID -> {
                // Logs through two analytics calls before navigating to the plan feature.
                fragment.analytics.logEvent("screen-article", "upgrade-now")

                fragment.analytics.sendEvent(
                    AnalyticsEvent.builder().apply {
                        setEvent(GaEventEnum.BLOCKER)
                        setLocation(GaLocationEnum.ARTICLE)
                        setElement(GaElementEnum.TRY_NOW)
                        eventAction = "click"
                    }.build()
                )

                with(fragment) { fragment.navigateToPlanFeature(R.id.newsArticleFragment, false) }
            }
            TAKE_ME_TO_PRO_VIEW_ID -> {
                fragment.analytics.trackClick(GaLocationEnum.ARTICLE, GaElementEnum.UPGRADE_TODAY_PRO)
                with(fragment) {
                    navigateToPlanFeature(R.id.newsArticleFragment, false)
                }
            }
            else -> {
                // Any action code other than 0 to 4 lands here.
                AlertDialog
                    .Builder(fragment.requireContext(), R.style.customDialog)
                    .setTitle(R.string.disclaimer)
                    .setMessage(R.string.article_disclaimer_text)
                    .setPositiveButton(fragment.requireContext().getString(R.string.OK), DialogClickListener(17))
                    .show()
            }
        }

    }

    /**
     * Action codes for the constructor; the when above matches them.
     */
    companion object {
        const val BACK_VIEW_ID = 0
        const val SEARCH_VIEW_ID = 1
        const val BOOKMARK_VIEW_ID = 2
        const val DETAILS_UPGRADE_VIEW_ID = 3
        const val TAKE_ME_TO_PRO_VIEW_ID = 4
    }
}
