package app.jalviria

import com.welmebex.android.models.AssetTransactionItem
import com.welmebex.android.ui.jalviria.list.JalviRiaViewModel
import app.portfolio.PortfolioTransactionRepository

internal suspend inline fun JalviRiaViewModel.updateTransactionAction(item: AssetTransactionItem) {
    _isApplying.value = true
    val portfolioId = asset.value?.portfolioId
    // Clears the applying flag on this early exit; nothing is sent when no asset or portfolio id
    // is loaded.
    if (portfolioId == null) {
        _isApplying.value = false
        return
    }

    val response = (portfolioRepository as PortfolioTransactionRepository).updateTransaction(portfolioId, item)
    loadingEvents.send(response)
    _isApplying.value = false
}
