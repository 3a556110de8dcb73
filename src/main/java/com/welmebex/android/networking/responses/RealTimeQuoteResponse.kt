/*
 * Holds the JSON body of a real-time quote request as Moshi models: a list of per-ticker quote
 * items, each with prices, market-state flags and two nested AfterHoursPreMarket blocks. Every
 * property is nullable, so a key missing from the JSON leaves null instead of failing the parse.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.network.adapters.VolumeString
import java.time.LocalDateTime

/**
 * Extends ArrayList so one value holds the whole list of quote items.
 */
class RealTimeQuoteResponse: ArrayList<RealTimeQuoteResponse.RealTimeQuoteResponseItem>() {
    @JsonClass(generateAdapter = true)
    data class RealTimeQuoteResponseItem(
        @Json(name = "ticker") val ticker: String?,
        @Json(name = "high") val high: Double?,
        @Json(name = "high52Weeks") val high52Weeks: Double?,
        @Json(name = "low") val low: Double?,
        @Json(name = "low52Weeks") val low52Weeks: Double?,
        @Json(name = "marketCap") val marketCap: String?,
        @Json(name = "openPrice") val openPrice: Double?,
        @Json(name = "pe") val pe: Double?,
        @Json(name = "volume") @VolumeString val volume: Double?,
        @Json(name = "price") val price: Double?,
        @Json(name = "currency") val currency: CurrencyType? = null,
        @Json(name = "afterHours") val afterHours: AfterHoursPreMarket? = null,
        @Json(name = "changeAmount") val changeAmount: Double? = null,
        @Json(name = "changePercent") val changePercent: Double? = null,
        @Json(name = "isAfterMarketTime") val isAfterMarketTime: Boolean? = null,
        @Json(name = "isMarketOpen") val isMarketOpen: Boolean? = null,
        @Json(name = "preMarket") val preMarket: AfterHoursPreMarket? = null,
        @Json(name = "isPreMarketTime") val isPreMarketTime: Boolean? = null,
        @Json(name = "lastTradeDate") val lastTradeDate: LocalDateTime? = null,
        @Json(name = "exchangeRate") val exchangeRate: Double? = null,

        @Transient @Json(name ="daysRange") private val daysRange: String? = null,
        @Transient @Json(name ="eps") private val eps: Double? = null,
        @Transient @Json(name ="fiscalDiv") private val fiscalDiv: Double? = null,
        @Transient @Json(name ="isPreMarketOfficialTime") private val isPreMarketOfficialTime: Boolean? = null,
        @Transient @Json(name ="isRealTime") private val isRealTime: Boolean? = null,
        @Transient @Json(name ="range52Weeks") private val range52Weeks: String? = null,
        @Transient @Json(name ="rawPe") private val rawPe: Double? = null,
        @Transient @Json(name ="shares") private val shares: String? = null,
        @Transient @Json(name ="yHigh") private val yHigh: Double? = null,
        @Transient @Json(name ="yLow") private val yLow: Double? = null
    )
    {
        // afterHours and preMarket share this shape. Its volume and lastTraded stay raw strings,
        // unlike the item's numeric volume.
        @JsonClass(generateAdapter = true)
        data class AfterHoursPreMarket(
            @Json(name = "changeAmount") val changeAmount: Double?,
            @Json(name = "changePercent") val changePercent: Double?,
            @Json(name = "lastTraded") val lastTraded: String?,
            @Json(name = "price") val price: Double?,
            @Json(name = "volume") val volume: String?
        )
    }
}
