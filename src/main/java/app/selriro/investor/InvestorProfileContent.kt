/*
 * Builds the investor profile body from the view model's remaining-data flow and returns with
 * nothing drawn until that flow holds a value. While isEditing is true, the bio is an editable
 * field whose save runs InvestorActionLambda with index 2, taking its fallback branch that stores
 * the bio. Otherwise the bio is shown read-only with extra padding. Performance, gains, allocation
 * and portfolio cards then follow in fixed order, all sharing the caller's modifier.
 */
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
    onClick: (ticker: String) -> Unit,
    onSelect: (ticker: String) -> Unit,
    isEditing: State<Boolean>,
) {
    val data = viewModel.remainingDataFlow
        .collectAsStateWithLifecycle()
        .value ?: return

    if (isEditing.value) {
        // Both initialBio and the read-only text come from userBio, which updateBioCoroutine
        // overwrites only after a successful save.
        UserBioComponent(
            editableBioState = viewModel.bioField,
            initialBio = viewModel.userBio.value as String,
            saveBio = { InvestorActionLambda(viewModel, 2)() },
            modifier = modifier,
        )
    } else {
        InvestorBioComponent(
            bio = viewModel.userBio.value as String,
            modifier = modifier.padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.verticalPadding)
        )
    }
    Spacers.spacerS()
    InvestorMeasuredPerformanceCard(
        measuredPerformance = data.graphDataList,
        modifier = modifier,
    )
    GainsAndBestTradeCard(
        gains = data.gains,
        bestTrade = data.bestTrade,
        onTickerClicked = onClick,
        modifier = modifier,
    )
    AllocationsPagerCard(
        companies = data.companyAllocations,
        sectors = data.sectorAllocations,
        assets = data.assetAllocations,
        modifier = modifier,
    )
    InvestorPortfolioCard(
        name = data.name,
        viewModel = viewModel,
        openTickerProfile = onClick,
        openBottomDialog = onSelect,
        modifier = modifier,
    )
}
