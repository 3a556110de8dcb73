/*
 * Describes the two ways a holdings list fills a lazy list, as objects usable anywhere a
 * LazyListScope block is expected. Invoking one runs its populate, which adds a sticky header and
 * then one item per row. Header and rows share one ScrollState, so their scrolling columns stay
 * aligned. Investor reads rows from a paging source and adds a trailing progress or empty-state
 * item, while Pro reads a plain list from State and keys each item by ticker.
 */
package app.selriro.investor

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import app.screener.etf.EtfScreenerResultsItems
import app.screener.etf.StickyHeaderContent
import app.ui.elements.itemProgress
import app.ui.elements.noDataItem
import com.welmebex.android.R
import com.welmebex.android.models.EtfScreenerModel
import com.welmebex.android.models.InvestorHoldingsRow
import com.welmebex.android.models.Sorting
import com.welmebex.android.ui.screeners.etfscreener.EtfScreenerViewModel
import filters2.HeaderRow

sealed class HoldingsListContent : (LazyListScope) -> Unit {

    /**
     * Parameters are loosely typed and populate casts them unchecked to what the ETF screener
     * composables expect, so callers must pass a LazyPagingItems of EtfScreenerModel, a State of
     * Boolean and callbacks whose argument type matches what EtfScreenerResultsItems passes; a
     * mismatch fails only when the values are used.
     */
    class Investor(
        private val pagingItems: LazyPagingItems<*>,
        private val headerRow: HeaderRow,
        private val modifier: Modifier,
        private val sharedScrollState: ScrollState,
        private val tickerQuotes: List<HeaderRow>,
        private val itemModifier: Modifier,
        private val onItemClick: Function1<*, Unit>,
        private val state: State<*>,
        private val viewModel: EtfScreenerViewModel,
        private val onItemAction: Function1<*, Unit>
    ) : HoldingsListContent() {

        @OptIn(ExperimentalFoundationApi::class)
        override fun populate(scope: LazyListScope): Unit = scope.run {

            stickyHeader {
                StickyHeaderContent(headerRow, modifier, sharedScrollState, tickerQuotes)
            }

            // EtfScreenerResultsItems returns an item content function, which is invoked right
            // away with this item scope and the index.
            items(count = pagingItems.itemCount) { index ->
                @Suppress("UNCHECKED_CAST")
                EtfScreenerResultsItems(
                    pagingItems as LazyPagingItems<EtfScreenerModel>,
                    itemModifier,
                    sharedScrollState,
                    onItemClick as (Any?) -> Unit,
                    headerRow,
                    tickerQuotes,
                    state as State<Boolean>,
                    viewModel,
                    onItemAction as (Any?) -> Unit
                )(this, index)
            }

            pagingItems.apply {
                // Loading is checked first, so an empty list during a refresh or append shows the
                // progress item rather than the no-data message; once loaded with zero items the
                // message appears, and otherwise nothing is added.
                when {
                    loadState.refresh is LoadState.Loading ||
                            loadState.append is LoadState.Loading -> {
                        itemProgress()
                    }
                    itemCount == 0 -> {
                        noDataItem(R.string.no_etfs_for_filter)
                    }
                }
            }
        }
    }

    class Pro(
        private val items: State<List<InvestorHoldingsRow>?>,
        private val modifier: Modifier,
        private val headerData: HeaderRow,
        private val sortState: State<*>,
        private val onHeaderClick: Function1<*, Unit>,
        private val headerModifier: Modifier,
        private val sharedScrollState: ScrollState,
        private val tickerQuotes: List<HeaderRow>,
        private val rowModifier: Modifier,
        private val onItemClick: (InvestorHoldingsRow) -> Unit
    ) : HoldingsListContent() {

        @OptIn(ExperimentalFoundationApi::class)
        override fun populate(scope: LazyListScope): Unit = scope.run {

            stickyHeader {
                @Suppress("UNCHECKED_CAST")
                InvestorPortfolioSortHeader(
                    modifier,
                    headerData,
                    sortState as State<Sorting>,
                    onHeaderClick as (Int) -> Unit,
                    headerModifier,
                    sharedScrollState,
                    tickerQuotes
                )
            }

            // A null list adds only the sticky header. Tickers serve as item keys, so they must be
            // unique within the list or the lazy list rejects the duplicate key.
            items.value?.forEach {
                item(it.ticker) {
                    InvestorHoldingRowItem(
                        it,
                        headerData,
                        rowModifier,
                        sharedScrollState,
                        onItemClick,
                        tickerQuotes
                    )
                }
            }
        }
    }


    protected abstract fun populate(scope: LazyListScope)

    override fun invoke(scope: LazyListScope) = populate(scope)

}
