package app.stockdetails

import androidx.lifecycle.LiveDataScope
import app.portfolio.SimpleStockInfoRepository
import com.welmebex.android.models.SimpleStockInfo
import com.welmebex.android.ui.stockdetails.StockDetailViewModel

// Emits the stock info for the view model's symbol, or null when there is no symbol.
class StockInfoLiveDataLoader(private val viewModel: StockDetailViewModel) :
    suspend (LiveDataScope<SimpleStockInfo?>) -> Unit {
    override suspend operator fun invoke(scope: LiveDataScope<SimpleStockInfo?>) {
        // The source must be a SimpleStockInfoRepository; any other type throws
        // ClassCastException.
        val source = viewModel.symbol?.let { (viewModel.stockInfoSource as SimpleStockInfoRepository).fetchStockInfo(it) }
        // Exactly one value is emitted per run.
        scope.emit(source)
    }
}
