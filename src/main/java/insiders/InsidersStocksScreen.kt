package insiders

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.findNavController
import app.binding2.NavDirectionsFactory
import app.insiders.InsidersLazyListBuilder
import app.ratings.ui.ExpertNavigationLambda
import app.theme.Dimens
import com.welmebex.android.R
import com.welmebex.android.ui.doIfCurrentDestination
import com.welmebex.android.ui.insiderstocks.InsidersStocksViewModel
import filters2.FilterBottomDialog
import java.time.LocalDateTime

/**
 * The insiders' hot stocks, drawn by InsidersLazyListBuilder: the list's description and the
 * strategies pager, the market, strategy and market-cap filter chips, then the stocks the view model
 * keeps after its filters (ticker, company, change, the insiders' reason and trades). A chip picks
 * its filter through its click handler and opens the filter sheet (the view model's
 * isFilterSheetOpen); closing the sheet calls onCloseFilterSheetClick. A stock's row opens its stock page,
 * an insider's name in it that insider's profile.
 */
@Composable
fun insidersStocksScreen(
    viewModel: InsidersStocksViewModel,
    onMarketFilterClick: () -> Unit,
    onStrategyFilterClick: () -> Unit,
    onMarketCapFilterClick: () -> Unit,
    onCloseFilterSheetClick: () -> Unit,
) {
    val stocks = viewModel.debouncedState.collectAsStateWithLifecycle()
    val sheetOpen by viewModel.isFilterSheetOpen
    val strategies = viewModel.insiderStrategies.collectAsStateWithLifecycle()

    Column(Modifier.fillMaxSize()) {
        Text(
            stringResource(R.string.insiders_hot_stocks_title),
            Modifier.padding(Dimens.contentPadding),
            style = MaterialTheme.typography.h6
        )
        val view = LocalView.current
        // The description, the strategies pager, the sticky filter chips, then the stocks or "No results found".
        LazyColumn(
            Modifier.fillMaxSize(),
            content = InsidersLazyListBuilder(
                modifier = Modifier.fillMaxWidth(),
                state = strategies,
                viewModel = viewModel,
                // A chip hands over its filter's place in viewModel.filters.
                onStrategySelected = { index ->
                    when (viewModel.filters[index]) {
                        viewModel.marketFilter -> onMarketFilterClick()
                        viewModel.strategyFilter -> onStrategyFilterClick()
                        else -> onMarketCapFilterClick()
                    }
                    viewModel.isFilterSheetOpen.value = true
                },
                bottomPadding = 0.33f,
                stocks = stocks,
                now = LocalDateTime.now(),
                onExpertClick = { expert -> view.findNavController().doIfCurrentDestination(R.id.insidersStocksFragment, ExpertNavigationLambda(expert, 1)) },
                onTabSelected = { ticker -> view.findNavController().navigate(NavDirectionsFactory.openStockTabs(ticker)) }
            )
        )
    }

    if (sheetOpen) {
        Dialog(onDismissRequest = onCloseFilterSheetClick) {
            Surface {
                FilterBottomDialog(viewModel.selectedFilter, onCloseFilterSheetClick)
            }
        }
    }
}
