/*
 * Routes callbacks from the blogger sentiment screen by the action code fixed at construction.
 * Code 0 turns a number into a label, and code 2 opens expert details for a parcel. Any other code
 * opens an article from a string.
 */
package app.bloggers

import com.welmebex.android.R
import com.welmebex.android.models.ExpertParcel
import com.welmebex.android.ui.navigateToExpertDetails
import com.welmebex.android.ui.stockdetails.bloggerssentiment.BloggerSentimentFragment

class BloggerSentimentCallback(private val fragment: BloggerSentimentFragment, val action: Int) :
    Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (action) {
            // maps a sentiment index to its label
            0 -> when ((p1 as Number).toInt()) {
                // Index 0 gives the bullish label, 1 gives the bearish label, and any other index
                // gives null. An argument that is not a Number fails the cast.
                0 -> fragment.requireContext().getString(R.string.bullish)
                1 -> fragment.requireContext().getString(R.string.bearish)
                else -> null
            }

            2 -> {
                // A null parcel is accepted and does nothing. Both this branch and the article
                // branch return Unit.
                val parcel = p1 as ExpertParcel?
                if (parcel != null) {
                    fragment.navigateToExpertDetails(parcel, R.id.bloggerSentimentFragment, false)
                }
                Unit
            }

            else -> {
                // In this branch the argument must be a non-null String, or the cast fails.
                fragment.navigateToArticle(p1 as String)
                Unit
            }
        }
    }
}
