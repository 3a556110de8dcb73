/*
 * Builds the ETF screener screen as one Column: a title bar with a filters icon, a plural results
 * count, a scrollable row of filter chips, and a paged LazyColumn of result rows. Every row is
 * drawn by a fresh EtfScreenerResultsItems. All rows share one column scroll state, one fade
 * modifier and the view model's column definitions, so their cells line up. The premium-access
 * flag is collected here and passed down as each row's loading State.
 */
package app.screener.etf

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.collectAsLazyPagingItems
import app.api.FiltersIcon
import app.theme.Dimens
import app.theme.customColorsPalette
import app.ui.toolbar.titleBar
import com.welmebex.android.models.PlanFeatureTab
import filters2.SortableColumns
import app.ui.elements.Spacers
import app.ui.elements.smallGreyText
import com.welmebex.android.R
import com.welmebex.android.models.EtfScreenerModel
import com.welmebex.android.ui.screeners.etfscreener.EtfScreenerViewModel
import filters2.CellLargeSize
import filters2.FilterChipsRow

@Composable
fun EtfScreenerScreen(
    viewModel: EtfScreenerViewModel,
    onTickerClicked: (EtfScreenerModel) -> Unit,
    onPremiumClicked: (PlanFeatureTab) -> Unit,
    onFilterChipClicked: (SortableColumns) -> Unit,
    openFiltersScreen: () -> Unit,
    goBack: () -> Unit
) {
    Column(verticalArrangement = Arrangement.Top) {
        titleBar(
            title = stringResource(id = R.string.etf_screener_title),
            goBack = goBack,
        ) {
            FiltersIcon(openFiltersScreen)
        }

        // apply puts the Spacers helpers in scope, and the calls still lay out inside the Column.
        Spacers.apply {
            spacerS()
            // pluralStringResource uses count both to pick the plural form and as the format
            // argument.
            val count by viewModel.pageIndex.collectAsStateWithLifecycle()
            smallGreyText(
                text = pluralStringResource(R.plurals.displaying_results, count, count),
                modifier = Modifier.padding(horizontal = Dimens.horizontalPadding),
            )
            spacerXs()

            // The chip row gets its own remembered scroll state, separate from the results
            // columns.
            FilterChipsRow(
                viewModel.filters,
                onFilterChipClicked,
                modifier = Modifier
                    .fillMaxWidth()
                    .horizontalScroll(rememberScrollState())
            )
            spacerXs()

            // The same definitions serve as the header (entry 0) and as the per-column list that
            // each row walks.
            val columns = EtfScreenerViewModel.COLUMN_DEFINITIONS
            // fades the scrolled columns out next to the fixed first column
            val fadeBrush = Brush.horizontalGradient(
                listOf(MaterialTheme.customColorsPalette.fadeColor, Color.Transparent)
            )
            // 8dp wide and one large cell tall, so the fade matches the row height where the row's
            // Spacer draws it.
            val rowFadeModifier = Modifier
                .size(8.dp, CellLargeSize)
                .background(fadeBrush, RectangleShape)
            // Remembered once here and passed to every row, so all rows scroll horizontally as
            // one.
            val columnsScrollState = rememberScrollState()
            val header = columns[0]
            val pagingItems = viewModel.pagingData.collectAsLazyPagingItems()
            // This holds hasPremiumAccess and becomes each row's isLoading argument, so locked
            // columns show data only while access is true.
            val sortState = viewModel.hasPremiumAccess.collectAsStateWithLifecycle()

            // weight(1f) comes from the enclosing Column, which gives the list whatever height is
            // left after the header parts.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
            ) {
                // The paging item count sets the number of rows, and each row is built and then
                // invoked with this LazyItemScope and its index.
                items(pagingItems.itemCount) { index ->
                    EtfScreenerResultsItems(
                        pagingItems,
                        rowFadeModifier,
                        columnsScrollState,
                        onTickerClicked,
                        header,
                        columns,
                        sortState,
                        viewModel,
                        onPremiumClicked,
                    )(this, index)
                }
            }
        }
    }
}
