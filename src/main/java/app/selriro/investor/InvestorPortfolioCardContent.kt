/*
 * Lays out an investor's portfolio card: a title, a two-tab row bound to tabState, then a 600 dp
 * list whose content follows the selected tab. Tab 0 collects the holdings header and item flows;
 * any other value collects the activity flows instead. Both lists share the same gradient and
 * divider modifiers. Header taps go through a view model callback, with index 4 for holdings and 5
 * for activity. Row taps report the row's ticker through onHoldingClick or onActivityClick.
 */
package app.selriro.investor

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.welmebex.android.R
import com.welmebex.android.ui.selriro.investor.IndividualInvestorViewModel

import app.ui.elements.bodyText
import app.ui.elements.Spacers
import app.ui.elements.DefaultTabsRowSimple
import filters2.CellLargeSize
import filters2.CellSmallSize
import app.theme.customColorsPalette

@Composable
fun BoxScope.InvestorPortfolioCardContent(
    investorName: String,
    onTabChange: (Int) -> Unit,
    viewModel: IndividualInvestorViewModel,
    tabState: MutableIntState,
    onHoldingClick: (String) -> Unit,
    onActivityClick: (String) -> Unit,
) {
    // Shared by both lists, so switching tabs keeps the same 600 dp height.
    val mod = Modifier
        .fillMaxWidth()
        .height(600.dp)
    Column(
        verticalArrangement = Arrangement.Top,
    ) {
        bodyText(
            stringResource(R.string.investors_portfolio_title, investorName)
        )
        Spacers.spacerXs()
        // The tab order sets the index meaning: 0 is all holdings and 1 is recent activity,
        // matching the tabState check below.
        DefaultTabsRowSimple(
            listOf(
                stringResource(R.string.investors_all_holdings_tab),
                stringResource(R.string.investors_recent_activity_tab)
            ),
            state = tabState,
            onTabClick = onTabChange,
        )
        Spacers.spacerXs()

        // Fades from the palette's shadow color to transparent from left to right, painted into
        // the 8 dp strips below.
        val brush = Brush.horizontalGradient(
            listOf(
                MaterialTheme.customColorsPalette.shadowColor,
                Color.Transparent,
            )
        )

        // Same 8 dp width as smallShadowMod, but its height follows CellLargeSize rather than
        // CellSmallSize.
        val shadeMod = Modifier
            .size(
                8.dp, CellLargeSize
            )
            .background(brush, RectangleShape)

        val smallShadowMod = Modifier
            .size(8.dp, CellSmallSize)
            .background(brush, RectangleShape)

        val dividerMod = Modifier
            .fillMaxWidth()
            .background(
                MaterialTheme.customColorsPalette.dividerColor
            )


        // Any value other than 0 shows activity, so an unexpected index also lands on the activity
        // list.
        if (tabState.intValue == 0) {

            val holdingsHeader = viewModel.holdingsHeaderFlow
                .collectAsStateWithLifecycle()

            val holdingsItems = viewModel.holdingsFlow
                .collectAsStateWithLifecycle()
            // Remembered inside this branch, so the scroll position is dropped whenever the
            // holdings tab leaves composition.
            val allHoldingScrollState = rememberScrollState()
            val dotMenu = InvestorViewModelCallback(viewModel, 4)
            // The header uses the first holdings column definition, while the full column list
            // goes in as tickerQuotes.
            LazyColumn(
                content = HoldingsListContent.Pro(
                    sortState = holdingsHeader,
                    modifier = dividerMod,
                    headerData = IndividualInvestorViewModel.holdingsColumns[0],
                    items = holdingsItems,
                    onHeaderClick = dotMenu,
                    headerModifier = smallShadowMod,
                    sharedScrollState = allHoldingScrollState,
                    tickerQuotes = IndividualInvestorViewModel.holdingsColumns,
                    rowModifier = shadeMod,
                    onItemClick = { onHoldingClick(it.ticker) },
                ), modifier = mod
            )
        } else {
            val activityHeader = viewModel.activityHeaderFlow
                .collectAsStateWithLifecycle()

            val activityItems = viewModel.activityFlow
                .collectAsStateWithLifecycle()
            // A plain ScrollState, reset the same way whenever the activity tab leaves
            // composition.
            val activityLazyListState = rememberScrollState()

            val infoMod = Modifier.size(18.dp)
            val dotMenu = InvestorViewModelCallback(viewModel, 5)

            // The activity header takes activityColumns[0] as its sort option; here dividerMod is
            // the header modifier and smallShadowMod the spacer modifier.
            LazyColumn(
                content = PortfolioLazyListContent(
                    sortingState = activityHeader,
                    headerModifier = dividerMod,
                    rowModifier = infoMod,
                    sortOption = IndividualInvestorViewModel.activityColumns[0],
                    rowsState = activityItems,
                    onSortSelected = dotMenu,
                    spacerModifier = smallShadowMod,
                    scrollState = activityLazyListState,
                    sortOptions = IndividualInvestorViewModel.activityColumns,
                    itemModifier = shadeMod,
                    onRowClick = { onActivityClick(it.ticker) },
                ), modifier = mod
            )
        }
    }
}
