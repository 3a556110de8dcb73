package app.jalviria

import com.welmebex.android.models.AssetTransactionItem
import com.welmebex.android.ui.jalviria.list.JalviRiaViewModel
import app.portfolio.PortfolioTransactionRepository

internal suspend inline fun JalviRiaViewModel.submitTransactionAction(item: AssetTransactionItem) {
    _isApplying.value = true
    val portfolioId = asset.value?.portfolioId
    // Reset the flag before returning, or the applying state stays true with no asset to submit
    // to.
    if (portfolioId == null) {
        _isApplying.value = false
        return
    }
    val response = (portfolioRepository as PortfolioTransactionRepository).addTransaction(portfolioId, item)
    loadingEvents.send(response)
    _isApplying.value = false
}
