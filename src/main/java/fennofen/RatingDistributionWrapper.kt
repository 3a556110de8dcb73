/*
 * Chooses how the rating distribution card is drawn, based on kind.
 */
package fennofen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.welmebex.android.models.StockRatingDistribution

class RatingDistributionWrapper(
    private val distribution: StockRatingDistribution,
    private val modifier: Modifier,
    private val kind: Int,
) {

    @Composable
    operator fun invoke() {
        // Kind 0 and every other value both call RatingDistributionCard with the same distribution
        // and modifier.
        when (kind) {
            0 -> RatingDistributionCard(distribution, modifier)
            else -> RatingDistributionCard(
                distribution,
                modifier
            )
        }
    }
}
