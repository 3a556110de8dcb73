/*
 * Models a stock-detail API payload whose top level is a JSON array of quote records.
 * StockDetailResponse is itself the list, and each element is a StockDetailResponseItem whose
 * Moshi @Json names map JSON keys to properties. Most values stay as nullable strings rather than
 * being parsed into numbers.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDateTime

/**
 * Extending ArrayList means a parsed response is used directly as a list of items. An empty JSON
 * array gives an empty list rather than null.
 */
class StockDetailResponse : ArrayList<StockDetailResponse.StockDetailResponseItem>() {
    @JsonClass(generateAdapter = true)
    data class StockDetailResponseItem(
        @Json(name = "price")
        val price: String? = null,
        @Json(name = "prevClose")
        val prevClose: String?,
        @Json(name = "openPrice")
        val openPrice: String?,
        @Json(name = "bid")
        val bid: String?,
        @Json(name = "ask")
        val ask: String?,
        @Json(name = "eps")
        val eps: String?,
        @Json(name = "beta")
        val beta: String?,
        @Json(name = "divPerYield")
        val divPerYield: String? = null,
        @Json(name = "avgVol3Months")
        val avgVol3Months: String? = null,
        @Json(name = "marketCap")
        val marketCap: String? = null,
        @Json(name = "nextEarningDate")
        val nextEarningDate: LocalDateTime? = null,
        @Json(name = "lastDividendDate")
        val lastDividendDate: LocalDateTime? = null,
        @Json(name = "pe")
        val pe: String? = null,
        @Json(name = "volume")
        val volume: String? = null,
        @Json(name = "fiscalDiv")
        val fiscalDiv: String? = null,
        @Json(name = "low")
        val low: String? = null,
        @Json(name = "high")
        val high: String? = null,
        @Json(name = "low52Weeks")
        val low52Weeks: String? = null,
        @Json(name = "high52Weeks")
        val high52Weeks: String? = null,
        @Json(name = "average")
        @Transient
        private val average: String? = null,
        @Json(name = "changeAmount")
        @Transient
        private val changeAmount: String? = null,
        @Json(name = "changePercent")
        @Transient
        private val changePercent: String? = null,
        @Json(name = "daysRange")
        @Transient
        private val daysRange: String? = null,
        @Json(name = "exchangeRate")
        @Transient
        private val exchangeRate: Double? = null,
        @Json(name = "instOwn")
        @Transient
        private val instOwn: String? = null,
        @Json(name = "market")
        @Transient
        private val market: String? = null,
        @Json(name = "oneYearTargetEst")
        @Transient
        private val oneYearTargetEst: Any? = null,
        @Json(name = "range")
        @Transient
        private val range: Any? = null,
        @Json(name = "range52Weeks")
        @Transient
        private val range52Weeks: String? = null,
        @Json(name = "shares")
        @Transient
        private val shares: String? = null,
        @Json(name = "ticker")
        @Transient
        private val ticker: String? = null,
        @Json(name = "yHigh")
        @Transient
        private val yHigh: String? = null,
        @Json(name = "yLow")
        @Transient
        private val yLow: String? = null
    )
}
