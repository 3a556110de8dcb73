package insiders

import androidx.compose.foundation.clickable
import androidx.compose.ui.platform.LocalView
import androidx.navigation.findNavController
import app.binding2.NavDirectionsFactory

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.currentComposer
import app.insiders.StrategyPagerLambda
import app.insiders.descriptionHeader
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.theme.Dimens
import com.welmebex.android.R
import com.welmebex.android.ui.insiderstocks.InsidersStocksViewModel
import filters2.FilterBottomDialog
import filters2.FilterChipsRow

/**
 * The insiders' hot stocks: the market, strategy and market-cap filter chips, the list's description
 * and the strategies pager, then the stocks the view model keeps after its filters (ticker, company,
 * change, the insiders' reason). A chip picks
 * its filter through its click handler and opens the filter sheet (the view model's
 * isFilterSheetOpen); closing the sheet calls onCloseFilterSheetClick. A stock's row opens its stock page.
 */
@Composable
fun insidersStocksScreen(
    viewModel: InsidersStocksViewModel,
    onMarketFilterClick: () -> Unit,
    onStrategyFilterClick: () -> Unit,
    onMarketCapFilterClick: () -> Unit,
    onCloseFilterSheetClick: () -> Unit,
) {
    val stocks by viewModel.debouncedState.collectAsStateWithLifecycle()
    val sheetOpen by viewModel.isFilterSheetOpen
    val strategies by viewModel.insiderStrategies.collectAsStateWithLifecycle()

    Column(Modifier.fillMaxSize()) {
        Text(
            stringResource(R.string.insiders_hot_stocks_title),
            Modifier.padding(Dimens.contentPadding),
            style = MaterialTheme.typography.h6
        )
        FilterChipsRow(
            viewModel.filters,
            onFilterClick = { filter ->
                when (filter) {
                    viewModel.marketFilter -> onMarketFilterClick()
                    viewModel.strategyFilter -> onStrategyFilterClick()
                    else -> onMarketCapFilterClick()
                }
                viewModel.isFilterSheetOpen.value = true
            },
            modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState())
        )
        Divider()
        val view = LocalView.current
        LazyColumn(Modifier.fillMaxSize()) {
            item { descriptionHeader(Modifier.fillMaxWidth()) }
            // The strategies pager: one page a strategy (StrategyPagerLambda draws its StrategyPage).
            if (strategies.isNotEmpty()) item {
                HorizontalPager(rememberPagerState { strategies.size }) { page ->
                    StrategyPagerLambda(0, strategies, Modifier.fillMaxWidth())(this, page, currentComposer, 0)
                }
            }
            items(stocks.orEmpty(), key = { it.ticker }) { stock ->
                Column(Modifier.fillMaxWidth().clickable { view.findNavController().navigate(NavDirectionsFactory.openStockTabs(stock.ticker)) }.padding(horizontal = Dimens.contentPadding, vertical = Dimens.itemSpacing)) {
                    Row(Modifier.fillMaxWidth()) {
                        Text(stock.ticker, Modifier.weight(0.25f), fontWeight = FontWeight.Bold)
                        Text(stock.companyName, Modifier.weight(0.5f))
                        Text(stock.pricePercentChange?.let { "%.2f%%".format(it) } ?: "-", Modifier.weight(0.25f))
                    }
                    Text(stock.reason, style = MaterialTheme.typography.caption)
                }
                Divider()
            }
        }
    }

    if (sheetOpen) {
        Dialog(onDismissRequest = onCloseFilterSheetClick) {
            Surface {
                FilterBottomDialog(viewModel.selectedFilter, onCloseFilterSheetClick)
            }
        }
    }
}
