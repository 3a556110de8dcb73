/*
 * Holds the assets events payload: a top-level object with optional lists of dividend and earnings
 * records, each record keyed by stockId and ticker. Every field is nullable, so a key that is
 * missing or null in the JSON becomes null instead of failing the parse, and callers must handle
 * absent values. The JsonClass annotation makes Moshi look up AssetsEventsResponseJsonAdapter for
 * this class, and that adapter reads each list element through the Dividend and Earning adapters.
 */
package com.welmebex.android.network.responses.portfolio2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.Sector
import com.welmebex.android.entities.StockTypeId
import java.time.LocalDateTime

@JsonClass(generateAdapter = true)
class AssetsEventsResponse(
    @Json(name = "dividends")
    val dividends: List<Dividend>?,
    @Json(name = "earnings")
    val earnings: List<Earning>?
) {
    /**
     * The three LocalDateTime dates need an adapter for LocalDateTime registered on the Moshi
     * instance, because Moshi has none for java.time types.
     */
    @JsonClass(generateAdapter = true)
    data class Dividend(
        @Json(name = "amount")
        val amount: Double?,
        @Json(name = "company")
        val company: String?,
        @Json(name = "exDate")
        val exDate: LocalDateTime?,
        @Json(name = "marketCap")
        val marketCap: Long?,
        @Json(name = "payDate")
        val payDate: LocalDateTime?,
        @Json(name = "recDate")
        val recDate: LocalDateTime?,
        @Json(name = "sector")
        val sector: Sector?,
        @Json(name = "stockId")
        val stockId: Int?,
        @Json(name = "ticker")
        val ticker: String?,
        @Json(name = "yield")
        val dividendYield: Double?,
        @Json(name = "stockTypeId")
        val stockTypeId: StockTypeId?,
    )

    /**
     * periodEnding stays a raw String, while date is parsed into a LocalDateTime.
     */
    @JsonClass(generateAdapter = true)
    data class Earning(
        @Json(name = "company")
        val company: String?,
        @Json(name = "date")
        val date: LocalDateTime?,
        @Json(name = "eps")
        val eps: Double?,
        @Json(name = "lastEps")
        val lastEps: Double?,
        @Json(name = "marketCap")
        val marketCap: Long?,
        @Json(name = "periodEnding")
        val periodEnding: String?,
        @Json(name = "sector")
        val sector: Sector?,
        @Json(name = "stockId")
        val stockId: Int?,
        @Json(name = "stockTypeId")
        val stockTypeId: StockTypeId?,
        @Json(name = "ticker")
        val ticker: String?,
    )
}
