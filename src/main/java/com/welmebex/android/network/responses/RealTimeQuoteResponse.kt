/*
 * Models the JSON body of a real-time quote call for Moshi, which builds an adapter for each class
 * from its annotations. The body holds a list of per-ticker quotes, a raw error list and summary
 * counts. Because every field is nullable, a missing key or a JSON null decodes to null instead of
 * failing.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.CurrencyType
import java.time.LocalDateTime

/**
 * Moshi decodes each element of errors as its generic form (a map, list, string, Double or
 * boolean), because the element type is Any?.
 */
@JsonClass(generateAdapter = true)
data class RealTimeQuoteResponse(
    @Json(name = "quotes")  val quotes: List<RealTimeQuoteResponseItem>?,
    @Json(name = "errors")   val errors: List<Any?>?,
    @Json(name = "metadata")   val metadata: Metadata?

) {
    @JsonClass(generateAdapter = true)
    data class RealTimeQuoteResponseItem(
        @Json(name = "ticker") val ticker: String?,
        @Json(name = "currency") val currency: CurrencyType? = null,
        @Json(name = "exchangeRate") val exchangeRate: Double? = null,
        @Json(name = "price") val price: Double?,
        @Json(name = "open") val open: Double?,
        @Json(name = "low") val low: Double?,
        @Json(name = "high") val high: Double?,
        @Json(name = "changeAmount") val changeAmount: Double? = null,
        @Json(name = "changePercent") val changePercent: Double? = null,
        @Json(name = "volume") val volume: Double?,
        @Json(name = "totalValue")  val totalValue: Double?,
        @Json(name = "lastTradeDate")  val lastTradeDate: LocalDateTime? = null,
        @Json(name = "lastClose") val lastClose: Double?,
        @Json(name = "askPrice") val askPrice: Double?,
        @Json(name = "askQuantity") val askQuantity: Int?,
        @Json(name = "bidPrice") val bidPrice: Double?,
        @Json(name = "bidQuantity") val bidQuantity: Int?,
        @Json(name = "marketCap") val marketCap: Double?,
        @Json(name = "realTimeMarketCap") val realTimeMarketCap: Double?,

        @Transient @Json(name = "isRealTime") private val isRealTime: Boolean? = null,

        @Json(name = "isPremarket")  val isPreMarketTime: Boolean? = null,
        @Json(name = "isAfterMarket")  val isAfterMarket: Boolean? = null,
        @Json(name = "isMarketOpen")  val isMarketOpen: Boolean? = null,

        @Json(name = "prePostMarket") val prePostMarket: AfterHoursPreMarket? = null
    ){
        // Unlike lastTradeDate on the quote, lastTraded stays the raw JSON string.
        @JsonClass(generateAdapter = true)
        data class AfterHoursPreMarket(
            @Json(name = "changeAmount") val changeAmount: Double?,
            @Json(name = "changePercent") val changePercent: Double?,
            @Json(name = "lastTraded") val lastTraded: String?,
            @Json(name = "price") val price: Double?,
            @Json(name = "volume") val volume: Double?
        )


    }

    /**
     * Each count is null when its key is absent.
     */
    @JsonClass(generateAdapter = true)
    data class Metadata(
        @Json(name = "count") val count: Int?,
        @Json(name = "success") val success: Int?,
        @Json(name = "errors") val errors: Int?
    )
}
