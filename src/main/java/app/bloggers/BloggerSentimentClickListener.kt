/*
 * Handles taps on the blogger sentiment screen, chosen by the action code. Code 0 logs an upgrade
 * event and opens the plan feature screen. Code 1 opens the sentiment filter dialog and any other
 * code opens the ranking filter dialog, but only for premium users. Non-premium users instead get
 * a filter event logged and are sent to the plan feature screen. Premium status is read from the
 * view model's premiumLiveData at the moment of the tap.
 */
package app.bloggers

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.welmebex.android.R
import com.welmebex.android.ui.stockdetails.bloggerssentiment.BloggerSentimentFilterDialog
import com.welmebex.android.ui.stockdetails.bloggerssentiment.BloggerSentimentFragment

class BloggerSentimentClickListener(private val fragment: BloggerSentimentFragment, val action: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
            when (action) {
                0 -> {
                    fragment.run {
                        analytics.logEvent("screen-bloggers-sentiment", "upgrade-now")
                        fragment.navigateToPlanFeature(R.id.bloggerSentimentFragment, false)
                    }
                }
                1 -> {
                    fragment.run {
                        // Only a value of exactly true counts as premium. A false or not-yet-set
                        // null value takes the upgrade path.
                        if (viewModel.premiumLiveData.value == true)
                            showFilterDialog(fragment, BloggerSentimentFilterDialog.FilterType.SENTIMENT)
                        else {
                            analytics.logEvent("screen-bloggers-sentiment", "filter")
                            fragment.navigateToPlanFeature(R.id.bloggerSentimentFragment, false)
                        }
                    }
                }

                else -> {
                    fragment.run {
                        if (viewModel.premiumLiveData.value == true)
                            showFilterDialog(fragment, BloggerSentimentFilterDialog.FilterType.RANKING)
                        else {
                            analytics.logEvent("screen-bloggers-sentiment", "filter")
                            fragment.navigateToPlanFeature(R.id.bloggerSentimentFragment, false)
                        }
                    }
                }
            }
        }

    private fun showFilterDialog(
        fragment: Fragment,
        type: BloggerSentimentFilterDialog.FilterType
    ) {
        // The filter type is passed through arguments rather than a field, so it survives when the
        // fragment manager recreates the dialog.
        val args = Bundle().apply {
            putSerializable("blogger_sentiment_filter_type", type)
        }
        // The dialog is shown through the fragment's child fragment manager with no tag, which
        // ties it to that fragment's lifecycle.
        BloggerSentimentFilterDialog().apply {
            setArguments(args)
        }.show(fragment.childFragmentManager, null)
    }
}
