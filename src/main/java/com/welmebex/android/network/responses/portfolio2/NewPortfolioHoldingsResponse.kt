/*
 * Describes the JSON body of a portfolio holdings reply as Moshi-parsed data classes: the outer
 * object carries portfolio totals and a list of per-stock Holding entries. Every property is
 * nullable, so an absent or null key yields null instead of a parse failure, and callers must
 * handle null for every value, including the holdings list itself.
 */
package com.welmebex.android.network.responses.portfolio2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.Sector
import com.welmebex.android.entities.StockTypeId
import java.time.LocalDateTime

@JsonClass(generateAdapter = true)
data class NewPortfolioHoldingsResponse(
    @Json(name = "cashValue")
    val cashValue: Double?,
    @Json(name = "holdings")
    val holdings: List<Holding>?,
    @Json(name = "portfolioId")
    val portfolioId: Int?,
    @Json(name = "stocksCount")
    val stocksCount: Int?,
    @Json(name = "value")
    val value: Double?
) {
    /**
     * The nested class needs its own generated adapter for the holdings list to parse. Moshi has
     * no built-in LocalDateTime adapter, so addedOn parses only if the Moshi instance has one
     * registered.
     */
    @JsonClass(generateAdapter = true)
    data class Holding(
        @Json(name = "addedOn")
        val addedOn: LocalDateTime?,
        @Json(name = "average3MVolume")
        val average3MVolume: Long?,
        @Json(name = "avgExecutionPrice")
        val avgExecutionPrice: Double?,
        @Json(name = "beta")
        val beta: Double?,
        @Json(name = "currentNumberOfShares")
        val currentNumberOfShares: Double?,
        @Json(name = "displayName")
        val displayName: String?,
        @Json(name = "dividendAmount")
        val dividendAmount: Double?,
        @Json(name = "dividendYield")
        val dividendYield: Double?,
        @Json(name = "eps")
        val eps: Double?,
        @Json(name = "high52Week")
        val high52Week: Double?,
        @Json(name = "low52Week")
        val low52Week: Double?,
        @Json(name = "id")
        val id: Int?,
        @Json(name = "lastClose")
        val lastClose: Double?,
        @Json(name = "lastCloseUSD")
        val lastCloseUSD: Double?,
        @Json(name = "marketCap")
        val marketCap: Long?,
        @Json(name = "note")
        val note: String?,
        @Json(name = "peRatio")
        val peRatio: Double?,
        @Json(name = "percentageFromPortfolio")
        val percentageFromPortfolio: Double?,
        @Json(name = "sector")
        val sector: Sector?,
        @Json(name = "stockListingId")
        val stockListingId: Int?,
        @Json(name = "stockTypeId")
        val stockTypeId: StockTypeId?,
        @Json(name = "ticker")
        val ticker: String?,
        @Json(name = "userTransactionsCount")
        val userTransactionsCount: Int?
    )
}
