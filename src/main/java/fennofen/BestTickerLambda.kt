/*
 * Shows one best-rated ticker either as a card or as plain content, depending on kind.
 */
package fennofen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.welmebex.android.models.BestTicker

class BestTickerLambda(
    private val ticker: BestTicker,
    private val onClick: (String) -> Unit,
    private val modifier: Modifier,
    private val kind: Int,
) {
    @Composable
    operator fun invoke() {
        // Kind 0 or 1 gives the card. Any other value, including negatives, gives
        // BestRatingContent.
        when (kind) {
            0, 1 -> {
                BestRatingCard(ticker, onClick, modifier)
            }
            else -> {
                BestRatingContent(ticker, onClick, modifier)
            }
        }
    }
}
