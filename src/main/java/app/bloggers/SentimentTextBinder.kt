/*
 * Styles a TextView for a sentiment rating. Bullish and bearish each get their icon, color and
 * label, and neutral gets grey text with no icons. Any other value, including null, hides the
 * view. smartScoreColors is a separate four-entry list of color resources.
 */
package app.bloggers

import android.widget.TextView
import com.welmebex.android.R
import com.welmebex.android.entities.SentimentRating
import com.welmebex.android.ui.setGoneIf
import com.welmebex.android.ui.setLeadingIcon

object SentimentTextBinder {
    val smartScoreColors = listOf(
        R.color.smartScore10,
        R.color.smartScore9,
        R.color.smartScore8,
        R.color.success_green
    )

    fun applySentiment(view: TextView, sentiment: SentimentRating?) {
        when (sentiment) {
            SentimentRating.BULLISH -> {
                view.setLeadingIcon(R.drawable.ic_bullish, null)
                view.setTextColor(view.context.getColor(R.color.success_green))
                view.text = view.context.getString(R.string.bullish)
            }

            SentimentRating.NEUTRAL -> {
                view.setLeadingIcon(null, null)
                // Clears every compound drawable, including any left by an earlier bind of a
                // reused view.
                view.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
                view.setTextColor(view.context.getColor(R.color.text_grey))
                view.text = view.context.getString(R.string.neutral)
            }

            SentimentRating.BEARISH -> {
                view.setLeadingIcon(R.drawable.ic_bearish, null)
                view.setTextColor(view.context.getColor(R.color.warning_red))
                view.text = view.context.getString(R.string.bearish)
            }

            else -> {
                // setGoneIf(true) hides the view for a null or unhandled rating. The other
                // branches leave visibility as it was.
                view.setGoneIf(true)
            }
        }
    }

}
