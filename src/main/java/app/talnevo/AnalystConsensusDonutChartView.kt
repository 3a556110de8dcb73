package app.talnevo

import android.content.Context
import androidx.core.content.ContextCompat
import app.ui.callbacks.PieSection
import com.welmebex.android.R
import com.welmebex.android.entities.ConsensusRating
import com.welmebex.android.models.TopStock
import com.welmebex.android.ui.customviews.DoughnutChart

/**
 * The top stocks' consensus doughnut: one section per analyst consensus, strong buy to strong
 * sell, sized by how many of the stocks carry it, in the colours of the legend under it.
 */
class AnalystConsensusDonutChartView(context: Context) : DoughnutChart(context) {

    /** Null (still loading) or no stocks leave the doughnut empty. */
    fun setData(stocks: List<TopStock>?) {
        val counts = stocks.orEmpty().groupingBy {
            when (it.recommendation) {
                ConsensusRating.BUY -> ConsensusRating.MODERATE_BUY
                ConsensusRating.SELL -> ConsensusRating.MODERATE_SELL
                else -> it.recommendation
            }
        }.eachCount()
        dataSet = consensusColors.mapNotNull { (rating, colorRes) ->
            counts[rating]?.let { PieSection(it.toDouble(), ContextCompat.getColor(context, colorRes)) }
        }
        invalidate()
    }

    companion object {
        /** The consensus sections in legend order with their colours (the legend reads these). */
        val consensusColors = listOf(
            ConsensusRating.STRONG_BUY to R.color.strongGreen,
            ConsensusRating.MODERATE_BUY to R.color.positiveGreen,
            ConsensusRating.HOLD to R.color.text_grey,
            ConsensusRating.MODERATE_SELL to R.color.negativeRed,
            ConsensusRating.STRONG_SELL to R.color.strongRed,
        )

        /** A consensus rating's colour: its legend section's (BUY and SELL as the moderate ones), grey for none. */
        fun colorOf(rating: ConsensusRating): Int = when (rating) {
            ConsensusRating.BUY -> R.color.positiveGreen
            ConsensusRating.SELL -> R.color.negativeRed
            else -> consensusColors.toMap()[rating] ?: R.color.text_grey
        }
    }
}
