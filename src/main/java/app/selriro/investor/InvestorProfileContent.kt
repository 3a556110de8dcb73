package app.selriro.investor

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.welmebex.android.ui.selriro.investor.IndividualInvestorViewModel

import app.ui.elements.Spacers
import app.theme.Dimens

@Composable
private fun ColumnScope.InvestorProfileContent(
    viewModel: IndividualInvestorViewModel,
    modifier: Modifier,
    onClick: (ticker: Int) -> Unit,
    onSelect: (ticker: Int) -> Unit,
    isEditing: State<Boolean>,
) {
    // Nothing is drawn, not even the bio, until remainingDataFlow holds a non-null value.
    val data = viewModel.remainingDataFlow
        .collectAsStateWithLifecycle()
        .value ?: return

    // In edit mode the bio is editable, and its action (index 2) saves bioField; otherwise it is
    // read-only text with padding.
    if (isEditing.value) {
        userBioComponent(
            bioField = viewModel.bioField,
            userBioText = viewModel.userBio.value as String,
            onClick = InvestorActionLambda(viewModel, 2),
            modifier = modifier,
        )
    } else {
        investorBioComponent(
            text = viewModel.userBio.value as String,
            modifier = modifier.padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.verticalPadding)
        )
    }
    Spacers.spacerS()
    // The cards below all read from the same data snapshot, in this fixed order.
    investorMeasuredPerformanceCard(
        data = data.measuredPerformance,
        modifier = modifier,
    )
    gainsAndBestTradeCard(
        topPositionItem = data.topPosition,
        bestTradeItem = data.bestTrade,
        onClick = onClick,
        modifier = modifier,
    )
    allocationsPagerCard(
        instrumentsItem = data.instruments,
        sectorsCountriesItem = data.sectorsCountries,
        tradeStylesItem = data.tradeStyles,
        modifier = modifier,
    )
    investorPortfolioCard(
        portfolioItem = data.portfolio,
        viewModel = viewModel,
        onClick = onClick,
        onSelect = onSelect,
        modifier = modifier,
    )
}
