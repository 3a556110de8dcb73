/*
 * Deletes a transaction from the current position's portfolio, keeping pendingDelete true until
 * the repository's response has been sent to refreshChannel.
 */
package app.jalviria

import com.welmebex.android.models.AssetTransactionItem
import com.welmebex.android.ui.jalviria.list.JalviRiaViewModel
import app.portfolio.PortfolioTransactionRepository

internal suspend inline fun JalviRiaViewModel.deleteTransactionAction(item: AssetTransactionItem) {
    pendingDelete.value = true
    val portfolioId = position.value?.portfolioId
    // With no position loaded there is no portfolio id, so the flag is cleared and nothing is
    // removed.
    if (portfolioId == null) {
        pendingDelete.value = false
        return
    }

    val response = (transactionSource as PortfolioTransactionRepository).removeTransaction(item.id, portfolioId, item.assetId)
    refreshChannel.send(response)
    pendingDelete.value = false
}
