package dornero

import app.api.NetworkResponses
import com.welmebex.android.models.StockPositionModel
import com.welmebex.android.network.responses.portfolio2.NewPortfolioHoldingsResponse
import com.welmebex.android.ui.stockdetails.dornero.DorneRoViewModel

suspend fun loadHoldingPosition(
    portfolioIndex: Int,
    vm: DorneRoViewModel,
): Pair<Int, StockPositionModel>? {
    val response: NewPortfolioHoldingsResponse? =
        NetworkResponses.getBodyOrReport(
            vm.api.getPortfolioHoldings(portfolioIndex),
        ) { vm.onResponseError(it) }
    // Only the first holding whose ticker matches is used. Null results when the request gave no
    // holdings or none matches.
    val holdings = response?.holdings ?: return null

    return holdings.firstOrNull { it?.ticker == vm.tickerName }?.let {
        Pair(portfolioIndex, StockPositionModel.fromHolding(it, portfolioIndex))
    }
}
