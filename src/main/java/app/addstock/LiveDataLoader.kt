package app.addstock

import androidx.lifecycle.LiveDataScope
import app.portfolio.SimpleStockInfoRepository
import com.welmebex.android.models.SimpleStockInfo

/**
 * Body of the stock info [androidx.lifecycle.LiveData] builder: emits the info loaded for the
 * view model's ticker.
 */
internal suspend fun LiveDataScope<SimpleStockInfo?>.loadStockInfo(viewModel: StockPortfolioViewModel) {
    // Emits whatever the fetch returns, including null. An exception from the fetch ends the
    // builder block.
    emit(
        (viewModel.simpleStockInfoProvider as SimpleStockInfoRepository).getByTicker(
            viewModel.ticker
        )
    )
}
