/*
 * Builds the lazy list for the top stocks screen: a chart item, a sticky filter header, then a
 * progress item, an empty-state item or one row per stock. The loading state and the stocks state
 * together decide which of these follows the header. Filter picks are forwarded through
 * onFilterSelected, and stock taps through onStockClick.
 */
package app.talnevo

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.ui.elements.itemProgress
import com.welmebex.android.core_ui.LoadingState
import com.welmebex.android.models.TopStock
import com.welmebex.android.ui.talnevo.TalneVoViewModel
import filters2.SortableColumns
import java.time.LocalDateTime

internal class TalneVoListContent(
    private val viewModel: TalneVoViewModel,
    private val onFilterSelected: (SortableColumns) -> Unit,
    private val stocks: State<List<TopStock>?>,
    private val loadingState: MutableState<LoadingState>,
    private val boxScope: BoxScope,
    private val time: LocalDateTime,
    private val onStockClick: (TopStock) -> Unit
) : (LazyListScope) -> Unit {

    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(p1: LazyListScope) {
        with(receiver = p1) {
            item(key = "chart") {
                AnalystTalneVoItem(viewModel)(this)
            }

            // Column widths are fractions of the row width
            stickyHeader(key = "filters") {
                // The fractions add up to about 1 (0.33 + 0.33 + 0.34), so the three columns fill
                // the row.
                AnalystStickyHeader(
                    viewModel, { onFilterSelected(it as SortableColumns) },
                    0.33f, 0.33f, 0.33999994f
                )(this)
            }

            // A null stock list shows only a progress item, whatever the loading state.
            stocks.value?.let {
                when {
                    // LOADING is checked first, so during a reload the progress item replaces the
                    // rows that are already loaded.
                    loadingState.value == LoadingState.LOADING -> {
                        itemProgress()
                    }

                    // An empty list shows the empty state only when the state is NONE; an empty
                    // list with any other non-LOADING state falls to else and adds no rows.
                    it.isEmpty() && loadingState.value == LoadingState.NONE ->
                        item {
                            NoStocksItem(boxScope)(this)
                        }

                    else -> {
                        // Rows are keyed by ticker, and lazy lists reject duplicate keys, so
                        // tickers must be unique.
                        stocks.value.orEmpty().forEach { stock ->
                            item(key = stock.ticker) {
                                // Passes the same three width fractions as the sticky header.
                                TopStockItem(
                                    stock, time,
                                    0.33f, 0.33f, 0.33999994f,
                                    onStockClick
                                )(this)
                            }
                        }
                    }
                }
            } ?: itemProgress()
        }
    }
}
