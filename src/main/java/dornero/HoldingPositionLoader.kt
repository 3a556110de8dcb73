/*
 * Fetches one portfolio's holdings and turns the first holding matching the view model's ticker
 * into a stock position, paired with that portfolio index.
 */
package dornero

import app.api.getBodyOrReport
import com.welmebex.android.models.StockPositionModel
import com.welmebex.android.network.responses.portfolio2.NewPortfolioHoldingsResponse
import com.welmebex.android.ui.stockdetails.dornero.DorneRoViewModel

suspend fun loadHoldingPosition(
    portfolioIndex: Int,
    vm: DorneRoViewModel,
): Pair<Int, StockPositionModel>? {
    val response: NewPortfolioHoldingsResponse? =
        vm.api.getPortfolioHoldings(portfolioIndex).getBodyOrReport { vm.errorHandler.onResponse(vm.className, it, "getPortfolioHoldings") }
    // A null body or holdings list gives null.
    val holdings = response?.holdings ?: return null

    return holdings.firstOrNull { it?.ticker == vm.tickerName }?.let {
        // No match, or a null from fromHolding, also makes the whole result null.
        StockPositionModel.fromHolding(it, portfolioIndex)?.let { position -> Pair(portfolioIndex, position) }
    }
}
