/*
 * Updates the transaction count for the loaded position while loading is true. Without a position,
 * it returns before setting the flag.
 */
package app.jalviria

import com.welmebex.android.ui.jalviria.list.JalviRiaViewModel
import app.portfolio.PortfolioTransactionRepository

internal suspend inline fun JalviRiaViewModel.refreshAssetAction() {
    val asset = position.value ?: return
    loading.value = true
    (transactionSource as PortfolioTransactionRepository).updateTransactionsCount(asset.assetId, asset.portfolioId, asset.isEditable)
    loading.value = false
}
