package views

import android.view.View
import android.widget.TextView
import app.databinding.SectionBinding
import com.welmebex.android.R
import com.welmebex.android.entities.BloggerConsensus
import com.welmebex.android.ui.customviews.RiskSeekbar
import com.welmebex.android.ui.customviews.setTopProgress

/**
 * A signal cell (SectionBinding.bindSignal: label and seekbar) showing a news sentiment: its
 * label, and the seekbar's thumb at the sentiment's fifth; "-" and no seekbar without a sentiment.
 */
fun SectionBinding.bindSentimentSignal(sentiment: BloggerConsensus) {
    val label = labelView as TextView
    val seekbar = bodyView as RiskSeekbar
    val (text, level) = when (sentiment) {
        BloggerConsensus.VERY_BEARISH -> R.string.very_bearish to 0.1f
        BloggerConsensus.BEARISH -> R.string.bearish to 0.3f
        BloggerConsensus.NEUTRAL -> R.string.neutral to 0.5f
        BloggerConsensus.BULLISH -> R.string.bullish to 0.7f
        BloggerConsensus.VERY_BULLISH -> R.string.very_bullish to 0.9f
        else -> R.string.n_a to null
    }
    if (level != null) {
        label.setText(text)
        seekbar.visibility = View.VISIBLE
        seekbar.setTopProgress(level)
    } else {
        label.text = "-"
        seekbar.visibility = View.GONE
    }
}
