/*
 * Describes one asset in a portfolio as Moshi parses it from JSON, with the asset's identifiers,
 * share count, timestamps and two transaction lists, reported and validated, held as nested
 * classes. Every property is nullable, so absent or null keys become null rather than failing the
 * parse.
 */
package com.welmebex.android.network.responses.portfolio2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.AssetTransactionType
import com.welmebex.android.entities.CurrencyType
import java.time.LocalDateTime

@JsonClass(generateAdapter = true)
data class PortfolioAssetItemResponse(
    @Json(name = "addedOn")
    val addedOn: LocalDateTime?,
    @Json(name = "assetId")
    val assetId: Int?,
    @Json(name = "currentNumberOfShares")
    val currentNumberOfShares: Double?,
    @Json(name = "deletedOn")
    val deletedOn: LocalDateTime?,
    @Json(name = "isActive")
    val isActive: Boolean?,
    @Json(name = "note")
    val note: String?,
    @Json(name = "portfolioId")
    val portfolioId: Int?,
    @Json(name = "reportedTransactions")
    val reportedTransactions: List<ReportedTransaction?>?,
    @Json(name = "stockListingId")
    val stockListingId: Int?,
    @Json(name = "validatedTransactions")
    val validatedTransactions: List<ValidatedTransaction?>?,
    @Json(name = "currencyTypeId")
    val currencyTypeId: CurrencyType?
) {
    /**
     * Its price is read from the "purchasePrice" key, and list entries may themselves be null.
     */
    @JsonClass(generateAdapter = true)
    data class ReportedTransaction(
        @Json(name = "action")
        val action: AssetTransactionType?,
        @Json(name = "actionName")
        val actionName: String?,
        @Json(name = "date")
        val date: LocalDateTime?,
        @Json(name = "id")
        val id: Int?,
        @Json(name = "numOfShares")
        val numOfShares: Double?,
        @Json(name = "purchasePrice")
        val purchasePrice: Double?
    )

    /**
     * Matches ReportedTransaction field for field, except that its price comes from the "price"
     * key.
     */
    @JsonClass(generateAdapter = true)
    data class ValidatedTransaction(
        @Json(name = "action")
        val action: AssetTransactionType?,
        @Json(name = "actionName")
        val actionName: String?,
        @Json(name = "date")
        val date: LocalDateTime?,
        @Json(name = "id")
        val id: Int?,
        @Json(name = "numOfShares")
        val numOfShares: Double?,
        @Json(name = "price")
        val price: Double?
    )
}
