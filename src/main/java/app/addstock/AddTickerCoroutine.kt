package app.addstock

import com.welmebex.android.models.AddTicker
import com.welmebex.android.models.HoldingsRefresh
import com.welmebex.android.models.PortfolioToAddStockModel
import com.welmebex.android.models.SimpleStockInfo
import app.portfolio.PortfolioRepository

/**
 * Adds the view model's ticker to the portfolio of [model], refreshes the holdings after a
 * successful add when [refreshHoldings] is set, and sends the result to the event channel.
 */
internal suspend fun addTickerAndRefresh(
    viewModel: StockPortfolioViewModel,
    model: PortfolioToAddStockModel,
    combinedDataValue: SimpleStockInfo,
    refreshHoldings: Boolean
) {
    val res =
        viewModel.portfolioRepository.addStockToPortfolio(
            model.portfolioId,
            viewModel.ticker,
            combinedDataValue.stockTypeId,
            combinedDataValue.companyName
        )

    // Holdings are refreshed only after a successful add. Failure and limit results go straight to
    // the channel.
    if (res is AddTicker.Success && refreshHoldings) {
        // The settings value is converted to the int owner id that the refresh takes.
        val owner = viewModel.settingsModel.value.toInt()
        (viewModel.portfolioRepository as PortfolioRepository).updatePortfolioStocksAndData(
            owner,
            HoldingsRefresh.FULL
        )
    }

    viewModel.eventChannel.send(res)
}
