package app.portfolio

import com.welmebex.android.models.AssetItem

/**
 * The holdings' transactions as the transactions screens read them (PortfolioTransactionRepository
 * is the app's).
 */
interface TransactionSource {
    suspend fun getJalviRia(assetId: Int): AssetItem?
}
