/*
 * Shows an analyst or blogger profile's content once the profile model exists. It reads the main
 * model from the view model and lays out the rating distribution, sector and coverage, and
 * best-rated ticker cards in that order. Stock coverage is read from a second flow and placed
 * last. Every card gets the same modifier, and ticker taps go to onItemClick.
 */
package fennofen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.welmebex.android.entities.ExpertType
import com.welmebex.android.ui.selriro.fennofen.FennoFenProfileViewModel

class AnalystBloggerContentLambda(
    private val viewModel: FennoFenProfileViewModel,
    private val modifier: Modifier,
    private val onItemClick: (String) -> Unit,
    private val onFilterClick: (String) -> Unit,
) {
    @Composable
    operator fun ColumnScope.invoke() {
        // If the model flow holds null, the function returns before anything is drawn and before
        // the coverage flow is collected, so the column stays empty until a model arrives.
        val model = viewModel.modelFlow.collectAsStateWithLifecycle().value ?: return
        RatingDistributionCard(
            model.ratingDistribution,
            modifier
        )

        SectorAndCoverageCard(
            model.sector,
            model.geoCoverage,
            modifier
        )

        BestRatingCard(model.bestTicker, onItemClick, modifier)

        val coverage = viewModel.stockCoverageFlow.collectAsStateWithLifecycle().value
        // The coverage list is told whether the expert is a blogger, based only on the view
        // model's expertType.
        val isBlogger = viewModel.expertType == ExpertType.BLOGGER
        StockCoverage(
            coverage, isBlogger, onFilterClick, onItemClick, modifier
        )

    }
}
