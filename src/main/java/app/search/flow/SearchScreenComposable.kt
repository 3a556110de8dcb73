package app.search.flow

import androidx.compose.runtime.Composable
import com.welmebex.android.analytics.GaElementEnum
import com.welmebex.android.models.SearchItem
import com.welmebex.android.ui.search.searchstocksandexperts.SearchStockAndExpertViewModel
import com.welmebex.android.ui.stockdetails.StockTabsAdapter

class SearchScreenComposable(
    private val model: SearchStockAndExpertViewModel,
    private val onSelect: (SearchItem.Expert) -> Unit,
    private val onDismiss: (GaElementEnum) -> Unit,
    private val onTabSelect: (SearchItem.Stock, StockTabsAdapter.FragTypes) -> Unit,
    private val onRetry: () -> Unit
) {
    @Composable
    operator fun invoke() {
        // Arguments are passed by position, so their order must match the screen's parameter
        // order: the pro click before the expert click.
        SearchStocksAndExpertsScreen(
            model,
            onDismiss,
            onSelect,
            onTabSelect,
            onRetry
        )
    }
}
