package app.jalviria

import com.welmebex.android.models.AssetTransactionItem
import com.welmebex.android.ui.jalviria.list.JalviRiaViewModel
import app.portfolio.PortfolioTransactionRepository

internal suspend inline fun JalviRiaViewModel.deleteTransactionAction(item: AssetTransactionItem) {
    _isDeleting.value = true
    val portfolioId = asset.value?.portfolioId
    if (portfolioId == null) {
        _isDeleting.value = false
        return
    }

    // The repository must be a PortfolioTransactionRepository or this cast throws; the response
    // goes to loadingEvents before the flag clears.
    val response = (portfolioRepository as PortfolioTransactionRepository).removeTransaction(item.id, portfolioId, item.assetId)
    loadingEvents.send(response)
    _isDeleting.value = false
}
