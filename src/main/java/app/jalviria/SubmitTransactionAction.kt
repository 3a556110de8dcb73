/*
 * Adds a transaction to the current position's portfolio, keeping pendingUpdate true until the
 * repository's response has been sent to refreshChannel.
 */
package app.jalviria

import com.welmebex.android.models.AssetTransactionItem
import com.welmebex.android.ui.jalviria.list.JalviRiaViewModel
import app.portfolio.PortfolioTransactionRepository

internal suspend inline fun JalviRiaViewModel.submitTransactionAction(item: AssetTransactionItem) {
    pendingUpdate.value = true
    val portfolioId = position.value?.portfolioId
    // A missing position stops the action before any repository call and clears the flag it just
    // set.
    if (portfolioId == null) {
        pendingUpdate.value = false
        return
    }
    val response = (transactionSource as PortfolioTransactionRepository).addTransaction(portfolioId, item)
    refreshChannel.send(response)
    pendingUpdate.value = false
}
