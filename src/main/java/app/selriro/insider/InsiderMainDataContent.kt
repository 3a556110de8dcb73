/*
 * Renders the insider profile's main data as a stack of cards from the view model's insiderModel
 * flow. The flow is collected with lifecycle awareness, and nothing is drawn while its value is
 * null. Once it holds a model, the holdings, roles, best transaction and trading history cards are
 * drawn in that order from the same snapshot, sharing onSectionClick and modifier.
 */
package app.selriro.insider

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.welmebex.android.models.InsiderModel
import com.welmebex.android.ui.selriro.insider.InsiderProfileViewModel

class InsiderMainDataContent(
    private val model: InsiderProfileViewModel,
    private val onSectionClick: (Any) -> Unit,
    private val modifier: Modifier,
    private val onActionClick: (Any) -> Unit
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override operator fun invoke(scope: ColumnScope) {

        val data: InsiderModel? by model.insiderModel.collectAsStateWithLifecycle()
        data?.let {

            InsiderHoldingsCard(
                it.formattedTotalHoldings,
                it.chartSections,
                onSectionClick,
                modifier
            )

            InsiderRolesCard(it.roleItems, onSectionClick, modifier)

            BestTransactionCard(it.bestTransaction, onSectionClick, modifier)

            // Only the trading history card also receives onActionClick.
            TradingHistoryCard(it.transactions, onActionClick, onSectionClick, modifier)

        }

    }
}
