/*
 * Draws the main profile cards from the view model's remainingData flow, collected with lifecycle
 * awareness. Nothing is drawn while the value is null. Otherwise, inside apply, its fields feed
 * five cards in a fixed order: portfolio value, average return, sector breakdown, measured
 * performance and activity. Every card gets the same modifier.
 */
package cyrato

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.welmebex.android.models.CyraToStockItem
import com.welmebex.android.ui.selriro.cyrato.CyraToProfileViewModel

class ExpertMainDataLambda(
    val model: CyraToProfileViewModel,
    val modifier: Modifier,
    val onPrimaryAction: (String)-> Unit,
    val onSecondaryAction: (String)-> Unit
) {
    @Composable
    operator fun invoke(p1: ColumnScope) {

        val data = model.remainingData.collectAsStateWithLifecycle()
        data.value?.apply {
            // percentAboveOtherHFM is passed as this card's color.
            portfolioValueCard(
                name = name,
                data = portfolioValue,
                currencyType = currencyType,
                color = percentAboveOtherHFM,
                modifier = modifier
            )

            averageReturnCard(
                data = averageReturnDistribution,
                modifier = modifier
            )

            portfolioSectorBreakdownCard(
                data = chartSectors,
                modifier = modifier
            )

            measuredPerformanceCard(
                modifier = modifier,
                name = name,
                data = performanceData
            )

            // onPrimaryAction opens a stock chart and onSecondaryAction opens a ticker profile.
            // Each receives the String the activity card passes.
            portfolioActivityCard(
                modifier = modifier,
                data = stocks,
                openStockChart = onPrimaryAction,
                openTickerProfile = onSecondaryAction)
        }
    }
}
