/*
 * Table cell holding analyst buy, hold and sell counts, their shares of the total, and a consensus
 * rating. AnalystConsensusCell draws it, and cells are ordered by rating.
 */
package filters2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.welmebex.android.entities.ConsensusRating
import com.welmebex.android.network.responses.ScreenerResponse

class ConsensusTableModel(
    consensus: ScreenerResponse.Data.AnalystConsensus?
) : ComposableCell {

    /**
     * A missing consensus or distribution counts as zero for each of the three counts.
     */
    val buyCount: Int = consensus?.distribution?.buy?.toInt() ?: 0
    val holdCount: Int = consensus?.distribution?.hold?.toInt() ?: 0
    val sellCount: Int = consensus?.distribution?.sell?.toInt() ?: 0

    /**
     * Falls back to ConsensusRating.NONE when there is no consensus.
     */
    val rating = consensus?.rawConsensus ?: ConsensusRating.NONE

    val total = buyCount + holdCount + sellCount

    /**
     * With 3 buy, 1 hold and 0 sell, total is 4 and buyRatio is 0.75.
     */
    val buyRatio = buyCount / total.toFloat()
    val holdRatio = holdCount / total.toFloat()
    val sellRatio = sellCount / total.toFloat()

    @Composable
    override fun Content(modifier: Modifier) {
        AnalystConsensusCell(this, modifier)
    }

    override operator fun compareTo(other: ComposableCell): Int {
        // Only another ConsensusTableModel can be compared; any other cell type makes this cast
        // throw ClassCastException.
        val otherCell = other as ConsensusTableModel
        return this.rating.compareTo(otherCell.rating)
    }

    /**
     * Equality ignores the ratios, since they follow from the counts.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConsensusTableModel) return false
        if (buyCount != other.buyCount) return false
        if (holdCount != other.holdCount) return false
        if (sellCount != other.sellCount) return false
        return rating == other.rating
    }

    /**
     * Combines the same four fields that equals checks, so equal models hash alike.
     */
    override fun hashCode(): Int {
        var result = buyCount.hashCode() * 31
        result = (result + holdCount.hashCode()) * 31
        result = (result + sellCount.hashCode()) * 31
        return result + rating.hashCode()
    }

    override fun toString(): String =
        "ConsensusTableModel(buy=$buyCount, hold=$holdCount, sell=$sellCount, consensusRating=$rating)"
}
