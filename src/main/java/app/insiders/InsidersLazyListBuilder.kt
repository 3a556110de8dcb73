package app.insiders

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import app.ui.elements.itemProgress
import app.ui.elements.noDataItem
import fennofen.HeaderSpacerLambda
import com.welmebex.android.R
import com.welmebex.android.models.ExpertParcel
import com.welmebex.android.models.InsidersStock
import com.welmebex.android.models.InsidersStrategyModel
import com.welmebex.android.ui.insiderstocks.InsidersStocksViewModel
import filters2.LazyItemContent
import java.time.LocalDateTime

class InsidersLazyListBuilder(
    private val modifier: Modifier,
    private val state: State<List<InsidersStrategyModel>>,
    private val viewModel: InsidersStocksViewModel,
    private val onStrategySelected: (Int) -> Unit,
    private val bottomPadding: Float,
    private val stocks: State<List<InsidersStock>?>,
    private val now: LocalDateTime,
    private val onExpertClick: (ExpertParcel) -> Unit,
    private val onTabSelected: (String) -> Unit
) : Function1<LazyListScope, Unit> {

    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(listScope: LazyListScope) {

        // Item order is fixed: description, strategies pager or its progress, sticky filters, then
        // the stock rows.
        listScope.item(
            key = "description",
            content = composableLambdaInstance(2142498336, true, HeaderSpacerLambda(modifier, 3))
        )

        // An empty strategy list shows a progress item instead of the pager. The two use different
        // keys, so switching between them replaces the item.
        if (state.value.isNotEmpty()) {
            listScope.item(
                key = "strategies_pager",
                content = composableLambdaInstance(-2132410459, true, LazyItemContent(viewModel, modifier, state, 1))
            )
        } else {
            listScope.itemProgress("strategies_progress", 3)
        }

        // The sticky filters header stays pinned while the stock rows scroll under it.
        listScope.stickyHeader(
            key = "filters_sticky",
            content = composableLambdaInstance(
                -1642540995,
                true,
                FiltersStickyHeaderLambda(
                    viewModel,
                    onStrategySelected,
                    0.33f,
                    0.33f,
                    bottomPadding
                )
            )
        )

        // Null means the stocks are still loading and shows progress. An empty list means no
        // matches and shows the no-results item.
        val value = stocks.value
        if (value == null) {
            listScope.itemProgress("list_progress", 3)
        } else if (value.isEmpty()) {
            listScope.noDataItem(R.string.no_results_found)
        } else {
            // Company names are the item keys, so they must be unique in the list; Compose rejects
            // duplicate keys.
            value
                .forEach { item ->
                    listScope.item(
                        key = item.companyName,
                        content = composableLambdaInstance(
                            36380029,
                            true,
                            StockItemLambda(
                                item,
                                now,
                                0.33f,
                                0.33f,
                                bottomPadding,
                                onExpertClick,
                                onTabSelected
                            )
                        )
                    )
                }
        }

    }
}
