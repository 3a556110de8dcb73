/*
 * Builds the insiders screen's lazy list in a fixed order: a description spacer, then the
 * strategies pager or its progress item, then a sticky filters header, then the stock rows or a
 * progress or no-data item. Both State values are read while the list is being built, so each
 * build reflects their values at that moment. Every item gets a key, which lets the list keep each
 * item's identity from one build to the next.
 */
package app.insiders

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.ui.elements.itemProgress
import app.ui.elements.noDataItem
import fennofen.HeaderSpacerLambda
import filters2.LazyItemContent
import com.welmebex.android.R
import com.welmebex.android.models.ExpertParcel
import com.welmebex.android.models.InsidersStock
import com.welmebex.android.models.InsidersStrategyModel
import com.welmebex.android.ui.insiderstocks.InsidersStocksViewModel
import java.time.LocalDateTime

class InsidersLazyListBuilder(
    private val modifier: Modifier,
    private val state: State<List<InsidersStrategyModel>?>,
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

        listScope.item(key = "description") { HeaderSpacerLambda(modifier, 3)(this) }

        // Strategies still loading (null) show a progress item instead of the pager, and a market
        // without strategies neither. The two use different keys, so switching between them
        // replaces the item.
        val strategies = state.value
        if (strategies == null) {
            listScope.itemProgress(key = "strategies_progress")
        } else if (strategies.isNotEmpty()) {
            listScope.item(key = "strategies_pager") { LazyItemContent(viewModel, modifier, state, 1)(this, currentComposer, 0) }
        }

        // As a sticky header, the filters stay pinned at the top while the stock rows scroll
        // beneath them.
        listScope.stickyHeader(key = "filters_sticky") {
            FiltersStickyHeaderLambda(
                viewModel,
                onStrategySelected,
                0.33f,
                0.33f,
                bottomPadding
            )(this)
        }

        val value = stocks.value
        // Null means the stocks are still loading. An empty list means loading has finished with
        // no match, which is shown as the no-results text.
        if (value == null) {
            listScope.itemProgress(key = "list_progress")
        } else if (value.isEmpty()) {
            listScope.noDataItem(R.string.no_results_found)
        } else {
            // Each row is keyed by companyName, so company names must be unique across the list,
            // because a lazy list needs distinct keys.
            value
                .forEach { item ->
                    listScope.item(key = item.companyName) {
                        StockItemLambda(
                            item,
                            now,
                            0.33f,
                            0.33f,
                            bottomPadding,
                            onExpertClick,
                            onTabSelected
                        )(this)
                    }
                }
        }

    }
}
