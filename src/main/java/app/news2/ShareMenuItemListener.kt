/*
 * When the share menu item is tapped, logs a share click and, if an article is loaded, opens the
 * system chooser with a plain text message built from the check_out_article string with the title
 * and sharing link, run through formatText.
 */
package app.news2

import android.content.Intent
import android.view.MenuItem
import analytics.AnalyticsEvent
import com.welmebex.android.R
import com.welmebex.android.analytics.GaElementEnum
import com.welmebex.android.analytics.GaEventEnum
import com.welmebex.android.analytics.GaLocationEnum
import com.welmebex.android.ui.news.article.NewsArticleFragment
import com.welmebex.android.entities.formatText

class ShareMenuItemListener(private val fragment: NewsArticleFragment) : MenuItem.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        fragment.analytics.sendEvent(
            AnalyticsEvent.builder().apply {
                setEvent(GaEventEnum.BUTTON)
                setLocation(GaLocationEnum.ARTICLE)
                setElement(GaElementEnum.SHARE)
                eventAction = "click"
            }.build()
        )

        val article = fragment.viewModel.articleData.value

        // With no article loaded only the analytics event is sent.
        if (article != null) {
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(
                    Intent.EXTRA_TEXT,
                    fragment.requireContext()
                        .getString(R.string.check_out_article, article.title, article.sharingLink)
                        .formatText()
                )
                type = "text/plain"
            }
            // A null title leaves the chooser with its default heading.
            val shareIntent = Intent.createChooser(sendIntent, null)
            fragment.startActivity(shareIntent)
        }

        // Always reports the click as handled, even when nothing was shared.
        return true
    }
}
