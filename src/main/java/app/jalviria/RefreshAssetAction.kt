package app.jalviria

import com.welmebex.android.ui.jalviria.list.JalviRiaViewModel
import app.portfolio.PortfolioTransactionRepository

internal suspend inline fun JalviRiaViewModel.refreshAssetAction() {
    // With no asset loaded, returns before touching the refreshing flag and sends no loading
    // event.
    val asset = asset.value ?: return
    _isRefreshing.value = true
    (portfolioRepository as PortfolioTransactionRepository).updateTransactionsCount(asset.assetId, asset.portfolioId, asset.isEditable)
    _isRefreshing.value = false
}
