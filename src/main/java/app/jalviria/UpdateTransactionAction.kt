/*
 * Saves changes to an existing transaction in the same way as the add action. pendingUpdate covers
 * the call, and the response goes to refreshChannel.
 */
package app.jalviria

import com.welmebex.android.models.AssetTransactionItem
import com.welmebex.android.ui.jalviria.list.JalviRiaViewModel
import app.portfolio.PortfolioTransactionRepository

internal suspend inline fun JalviRiaViewModel.updateTransactionAction(item: AssetTransactionItem) {
    pendingUpdate.value = true
    val portfolioId = position.value?.portfolioId
    if (portfolioId == null) {
        pendingUpdate.value = false
        return
    }

    val response = (transactionSource as PortfolioTransactionRepository).updateTransaction(portfolioId, item)
    // send can suspend until the channel accepts the response, so pendingUpdate stays true until
    // then.
    refreshChannel.send(response)
    pendingUpdate.value = false
}
