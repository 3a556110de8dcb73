/*
 * Compose screen for adding stocks: a search top bar, then a divider, then a lazy list. The list
 * shows either popular stocks (with a pro promo row for non-pro users) or the search results,
 * depending on the view model's hasResults flag. Each view model flow is collected as
 * lifecycle-aware state, so the list recomposes when it emits. A LaunchedEffect keyed on Unit
 * starts once per composition and keeps collecting results to reset the scroll position.
 */
package app.search

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.welmebex.android.R
import com.welmebex.android.ui.search.searchstocks.AddStockViewModel

import app.lambda.addProPromoItem
import app.lambda.addHeaderItem
import app.lambda.SearchAddStockRow
import app.lambda.SearchTopBar
import app.ui.elements.ListDivider
import app.ui.elements.noDataItem
import app.theme.Dimens
import app.binding.SwitchLambda

@Composable
fun AddStocksScreen(
    viewModel: AddStockViewModel,
    onProClicked: () -> Unit,
    goBack: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        modifier = Modifier,
    ) {
        // SwitchLambda(viewModel, 7) is cast to (String) -> Unit and passed as the text-change
        // callback, next to the hint string and the back action.
        SearchTopBar(viewModel.searchText, SwitchLambda(viewModel, 7) as (String) -> Unit, R.string.add_stock_search_hint, goBack)
        val pad = Dimens.listItemPadding
        val listModifier = Modifier.padding(horizontal = pad, vertical = pad)

        // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so
        // these values stop updating while the screen is in the background.
        val isUserPro = viewModel.settingsFlow.collectAsStateWithLifecycle()
        val popularStocks = viewModel.popularItems.collectAsStateWithLifecycle()
        val filteredSearchStocks = viewModel.searchResults.collectAsStateWithLifecycle()
        val listState = rememberLazyListState()

        // Scroll back to the top whenever the search results change
        LaunchedEffect(Unit, ScrollResetCollector(viewModel, listState))

        ListDivider()
        // weight(1f) lets the list take the Column height that is left after the top bar and the
        // divider.
        LazyColumn(
            modifier = Modifier.fillMaxWidth().weight(1f)
        ) {
            // When hasResults is false the popular section is built. Otherwise the results section
            // is built, and an empty results list then shows the no-data row instead of falling
            // back to popular stocks.
            val showPopular = !viewModel.hasResults.value

            if (showPopular) {
                // With no popular stocks nothing is emitted, not even the header.
                if (popularStocks.value.isNotEmpty()) {

                    addHeaderItem("header_popular_stocks", R.string.popular_searches)
                    popularStocks.value.run {
                        // Keys are prefixed per section, so the same ticker can appear in both
                        // sections. Tickers must still be unique within one list, because
                        // LazyColumn rejects duplicate keys.
                        this.forEachIndexed { idx, stock ->
                            item(
                                key = "popular_${stock.ticker}",
                                contentType = "item_search_stock",
                            ) {
                                SearchAddStockRow(
                                    item = stock,
                                    query = "",
                                    modifier = Modifier.clickable { viewModel.addStock(stock) }
                                        .then(listModifier),
                                )
                                ListDivider()
                            }
                            // The promo follows the third popular row, and only for non-pro users.
                            // For example, five stocks give rows 0, 1, 2, then the promo, then
                            // rows 3 and 4. With fewer than three stocks the promo never appears.
                            if (idx == 2 && !isUserPro.value) {
                                addProPromoItem(onProClicked, listModifier)
                            }
                        }
                    }
                }
            } else {
                addHeaderItem("header_search_results", R.string.ticker_company)
                filteredSearchStocks.value.run {
                    if (this.isEmpty()) {
                        // An empty results list still keeps the header above it and shows a single
                        // no-data item.
                        noDataItem(R.string.no_search_results)
                    } else {
                        this.forEach { stock ->
                            item(
                                key = "result_${stock.ticker}",
                                contentType = "search_stock",
                            ) {
                                // Result rows get the current search text as their query, while
                                // popular rows get an empty query.
                                SearchAddStockRow(
                                    item = stock,
                                    query = viewModel.searchText.value,
                                    modifier = Modifier.clickable { viewModel.addStock(stock) }
                                        .then(listModifier),
                                )
                                ListDivider()
                            }
                        }
                    }
                }
            }
        }
    }
}
