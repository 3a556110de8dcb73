/*
 * Keeps one holding's transactions in a state flow and mirrors add, update and delete requests to
 * the server into that list and into the local asset rows. Every API failure is reported through
 * this repository's own NetworkCallback, which forwards to an ApiErrorHandler.
 * updateTransactionsCount is the central refresh. It reloads the asset from the server, stores the
 * transaction count and share total through the DAO, and rebuilds the list. Edits either patch the
 * cached list or fall back to that refresh, and most of them also invalidate the portfolio's
 * detail data.
 */
package app.portfolio

import app.api.ApiErrorHandler
import app.api.NetworkCallback
import app.api.WelmeBexApi
import app.api.getBodyOrReport
import app.portfolio.db.PortfolioDao
import logging.AppLogger
import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.entities.AssetTransactionType
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.models.AssetItem
import com.welmebex.android.models.AssetTransactionItem
import com.welmebex.android.network.requests.portfolio2.AddPortfolioTransactionRequest
import com.welmebex.android.ui.formatIsoTimestamp
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.time.LocalDateTime

class PortfolioTransactionRepository(
    private val api: WelmeBexApi,
    internal val dao: PortfolioDao,
    private val detailDataProvider: PortfolioRepositoryImpl
) : TransactionSource, NetworkCallback {

    /**
     * Falls back to "Unspecified" when the class has no simple name.
     */
    val tag: String = PortfolioTransactionRepository::class.simpleName ?: "Unspecified"
    private val errorLogger = ApiErrorHandler()

    override fun onResponse(tag: String, errorResponse: NetworkResponse<*, *>, callName: String) {
        errorLogger.onResponse(tag, errorResponse, callName)
    }

    /** Reports a failed transactions request under this repository's tag. */
    fun onResponse(errorResponse: NetworkResponse<*, *>) = onResponse(tag, errorResponse, "transactions")

    /**
     * Null until the first load or edit. Writers always replace the whole list rather than
     * mutating it.
     */
    val transactionsState = MutableStateFlow<List<AssetTransactionItem>?>(null)

    val transactions: StateFlow<List<AssetTransactionItem>?> = transactionsState

    /**
     * The holding with its transactions count brought up to date; null when no holding has this id.
     */
    override suspend fun getJalviRia(assetId: Int): AssetItem? {
        // Returns null without any network call when the query finds no holding.
        val asset = AssetItemQuery(this, assetId).query() ?: return null
        updateTransactionsCount(asset.assetId, asset.portfolioId, asset.isEditable)
        // Load the asset again so the item reflects the update above
        return AssetItemQuery(this, assetId).query()
    }

    suspend fun addTransaction(portfolioId: Int, transaction: AssetTransactionItem): Boolean {
        val date = transaction.date.formatIsoTimestamp()
        val payload =
            AddPortfolioTransactionRequest(
                transaction.action.value,
                transaction.assetId,
                transaction.absoluteNumOfShares,
                date,
                transaction.price,
            )
        // A missing body means the request failed. It has already been reported, and returning
        // false leaves all local state untouched.
        val response = api.addPortfolioTransaction(
                portfolioId,
                payload
            ).getBodyOrReport(this::onResponse) ?: return false

        // Zero is treated as failure. Any other value refreshes the holding from the server, with
        // edits allowed, and invalidates the portfolio.
        if (response != 0) {
            updateTransactionsCount(transaction.assetId, portfolioId, isEditable = true)
            detailDataProvider.updateInvalidationState(portfolioId)
        }

        return response != 0
    }

    /**
     * Updates the source [transactionsState] so that it no longer includes this transaction item
     */
    suspend fun removeTransaction(
        transactionId: Int,
        portfolioId: Int,
        assetId: Int
    ): Boolean {
        // Local state changes only after the server answers true. A false or missing body returns
        // false.
        val wasSuccessful = api.deletePortfolioTransaction(portfolioId, transactionId).getBodyOrReport(this::onResponse)
        if (wasSuccessful != true) return false

        val newData = transactionsState.value.orEmpty().toMutableList()
        // If the id is not cached, the DAO and the portfolio are left alone, but the list is still
        // republished.
        val deletedTransaction = newData.firstOrNull { it.id == transactionId }
        if (deletedTransaction != null) {
            newData.remove(deletedTransaction)
            // Passes -1 for the count and the removed transaction's share amount.
            dao.adjustAssetInfo(assetId, -1, deletedTransaction.numOfShares)
            detailDataProvider.updateInvalidationState(portfolioId)
        }

        // Newest first.
        transactionsState.value = newData.sortedByDescending { it.date }
        return wasSuccessful == true
    }

    suspend fun updateTransactionsCount(
        assetId: Int,
        portfolioId: Int,
        isEditable: Boolean
    ) {
        // On failure the list is cleared, but the stored asset counts keep their old values.
        val response = api.getPortfolioAsset(portfolioId, assetId).getBodyOrReport(this::onResponse)
        if (response == null) {
            transactionsState.value = emptyList()
        } else {
            val currencyType = response.currencyTypeId ?: CurrencyType.OTHER

            // Entries without an id are dropped before counting. For example, three reported
            // entries with one null id give a count of 2.
            val reportedTransactions = response.reportedTransactions?.filter { it?.id != null }
            val transactionsCount = reportedTransactions?.size ?: 0
            // A missing share amount counts as 0.0.
            val sharesCount = reportedTransactions?.sumOf { it?.numOfShares ?: 0.0 } ?: 0.0
            AppLogger.v("updateTransactionsCount count = $transactionsCount, shares = $sharesCount")
            dao.updateAssetInfo(assetId, transactionsCount, sharesCount)

            // The count above includes every entry with an id, but the list keeps only AddShares
            // and ReduceShares entries, so the list can be shorter than the stored count.
            transactionsState.value = reportedTransactions?.mapNotNull {
                val id = it?.id ?: return@mapNotNull null
                val actionType = it?.action ?: return@mapNotNull null
                if (actionType != AssetTransactionType.AddShares &&
                    actionType != AssetTransactionType.ReduceShares) {
                    return@mapNotNull null
                }

                // A missing date becomes LocalDateTime.MIN, which puts that entry last in
                // newest-first sorting. A missing share amount or price becomes 0.0.
                AssetTransactionItem(
                    id = id,
                    assetId = assetId,
                    date = it?.date ?: LocalDateTime.MIN,
                    numOfShares = it?.numOfShares ?: 0.0,
                    price = it?.purchasePrice ?: 0.0,
                    currency = currencyType,
                    action = actionType,
                    canEdit = isEditable
                )
            } ?: emptyList()
        }
    }

    suspend fun updateTransaction(
        portfolioId: Int,
        transaction: AssetTransactionItem
    ): Boolean {
        val date = transaction.date.formatIsoTimestamp()
        val payload = AddPortfolioTransactionRequest(
            transaction.action.value,
            transaction.assetId,
            transaction.absoluteNumOfShares,
            date,
            transaction.price
        )
        val success = api.updatePortfolioTransaction(portfolioId, transaction.id, payload).getBodyOrReport(this::onResponse)
        if (success != true) return false

        val newData = transactionsState.value.orEmpty().toMutableList()
        val testId = transaction.id
        val index = newData.indexOfFirst { it.id == testId }
        // When the transaction is not cached, the whole holding is reloaded from the server and
        // the portfolio is invalidated. When it is cached, only the list entry is replaced and
        // re-sorted, and neither the DAO counts nor the portfolio are touched.
        when (index) {
            -1 -> {
                updateTransactionsCount(transaction.assetId, portfolioId, transaction.canEdit)
                detailDataProvider.updateInvalidationState(portfolioId)
            }
            else -> {
                newData[index] = transaction
                transactionsState.value = newData.sortedByDescending { it.date }
            }
        }
        return success == true
    }
}
