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

import app.components.HeaderText
import app.ui.elements.Spacers
import app.components.TwoTabs
import app.instrumentcard.InstrumentCardConstants
import app.theme.customColorsPalette

/**
 * Shows holdings when tabState is 0 and recent activity for any other value; the tabs only switch
 * through onTabChange.
 */
@Composable
fun BoxScope.InvestorPortfolioCardContent(
    investorName: String,
    onTabChange: (Int) -> Unit,
    viewModel: IndividualInvestorViewModel,
    tabState: MutableIntState,
    onHoldingClick: (Int) -> Unit,
    onActivityClick: (Int) -> Unit,
) {
    // Both tab lists share this fixed 600dp height, so switching tabs does not change the card's
    // height.
    val mod = Modifier
        .fillMaxWidth()
        .height(600.dp)
    Column(
        verticalArrangement = Arrangement.Top,
    ) {
        HeaderText(
            stringResource(R.string.investors_portfolio_title, investorName)
        )
        Spacers.spacerXs()
        TwoTabs(
            listOf(
                stringResource(R.string.investors_all_holdings_tab),
                stringResource(R.string.investors_recent_activity_tab)
            ),
            selectedTab = tabState.intValue,
            onClick = onTabChange,
            horizontalPadding = 0.dp,
        )
        Spacers.spacerXs()

        // The gradient runs left to right, from the shadow colour to transparent, and is reused by
        // both shade modifiers below.
        val brush = Brush.horizontalGradient(
            listOf(
                MaterialTheme.customColorsPalette.shadowColor,
                Color.Transparent,
            )
        )

        // This shade is as tall as a header row, while smallShadowMod matches a last-trade row.
        val shadeMod = Modifier
            .size(
                8.dp, InstrumentCardConstants.HeaderRowHeight
            )
            .background(brush, RectangleShape)

        val smallShadowMod = Modifier
            .size(8.dp, InstrumentCardConstants.LastTradeRowHeight)
            .background(brush, RectangleShape)

        val dividerMod = Modifier
            .fillMaxWidth()
            .background(
                MaterialTheme.customColorsPalette.dividerColor
            )


        // Index 0 is the first tab label, all holdings; every other index falls through to recent
        // activity.
        if (tabState.intValue == 0) {

            val holdingsHeader = viewModel.holdingsHeaderFlow
                .collectAsStateWithLifecycle()

            val holdingsItems = viewModel.holdingsFlow
                .collectAsStateWithLifecycle()
            // This is remembered inside the branch, so switching tabs drops it and the horizontal
            // scroll starts over on return.
            val allHoldingScrollState = rememberScrollState()
            val dotMenu = InvestorViewModelAction(viewModel, 4)
            LazyColumn(
                content = HoldingsListContent(
                    holdingsHeader,
                    dividerMod,
                    IndividualInvestorViewModel.holdingsColumns[0],
                    holdingsItems,
                    dotMenu,
                    smallShadowMod,
                    allHoldingScrollState,
                    IndividualInvestorViewModel.holdingsColumns,
                    shadeMod,
                    onHoldingClick,
                ), modifier = mod
            )
        } else {
            val activityHeader = viewModel.activityHeaderFlow
                .collectAsStateWithLifecycle()

            val activityItems = viewModel.activityFlow
                .collectAsStateWithLifecycle()
            // It has the same lifetime as the holdings scroll state: it is reset each time the
            // activity tab is left.
            val activityLazyListState = rememberScrollState()

            val infoMod = Modifier.size(18.dp)
            val dotMenu = InvestorViewModelAction(viewModel, 5)

            LazyColumn(
                content = PortfolioLazyListContent(
                    activityHeader,
                    dividerMod,
                    infoMod,
                    IndividualInvestorViewModel.activityColumns[0],
                    activityItems,
                    dotMenu,
                    smallShadowMod,
                    activityLazyListState,
                    IndividualInvestorViewModel.activityColumns,
                    shadeMod,
                    onActivityClick,
                ), modifier = mod
            )
        }
    }
}
