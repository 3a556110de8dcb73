/*
 * Declares the JSON shapes used to decode stock data with Moshi, whose code generation builds one
 * adapter per class that reads and writes only the properties not marked @Transient. As a result,
 * each of the two outer classes takes a single key from the payload. The nested earnings class
 * maps every field it declares, including two rating objects with identical layouts.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.StockTypeId

@JsonClass(generateAdapter = true)
data class StockDataResponse(

    @Transient
    val stockId: Int? = null,

    @Json(name = "ticker")
    val ticker: String? = null,

    @Transient
    val marketCap: Long? = null,


    ) {
    @JsonClass(generateAdapter = true)
    data class PortfolioHoldingData(

        @Json(name = "stockId")
        @Transient
        val stockId: Int? = null,

        @Json(name = "ticker")
        @Transient
        val ticker: String? = null,

        @Json(name = "priceTarget")
        val priceTarget: Double? = null,

        @Json(name = "marketCap")
        @Transient
        val marketCap: Long? = null,

        ) {

        /**
         * Fields typed Any? receive whatever Moshi's generic decoding yields (a Map, List, String,
         * Double, Boolean or null), so callers must check the runtime type before using them.
         */
        @JsonClass(generateAdapter = true)
        data class LastReportedEps(
            @Json(name = "bpConsensus")
            val bpConsensus: Any?,
            @Json(name = "bpRatingsAndPT")
            val bpRatingsAndPT: BpRatingsAndPT?,
            @Json(name = "company")
            val company: String?,
            @Json(name = "consensus")
            val consensus: Any?,
            @Json(name = "date")
            val date: String?,
            @Json(name = "eps")
            val eps: String?,
            @Json(name = "isConfirmed")
            val isConfirmed: Boolean?,
            @Json(name = "lastEps")
            val lastEps: String?,
            @Json(name = "marketCap")
            val marketCap: Long?,
            @Json(name = "periodEnding")
            val periodEnding: String?,
            @Json(name = "ratingsAndPT")
            val ratingsAndPT: RatingsAndPT?,
            @Json(name = "reportedEPS")
            val reportedEPS: String?,
            @Json(name = "sector")
            val sector: Int?,
            @Json(name = "stockId")
            val stockId: Int?,
            @Json(name = "stockTypeId")
            val stockTypeId: StockTypeId?,
            @Json(name = "surprise")
            val surprise: Double?,
            @Json(name = "ticker")
            val ticker: String?,
            @Json(name = "timeOfDay")
            val timeOfDay: Int?
        ) {
            /**
             * Because every count and the price target are Any?, a JSON number such as 3 arrives
             * as the Double 3.0 rather than an Int.
             */
            @JsonClass(generateAdapter = true)
            data class BpRatingsAndPT(
                @Json(name = "numBuys")
                val numBuys: Any?,
                @Json(name = "numHolds")
                val numHolds: Any?,
                @Json(name = "numSells")
                val numSells: Any?,
                @Json(name = "priceTarget")
                val priceTarget: Any?
            )

            /**
             * Has the same key layout as BpRatingsAndPT but is bound to the ratingsAndPT key
             * instead of bpRatingsAndPT.
             */
            @JsonClass(generateAdapter = true)
            data class RatingsAndPT(
                @Json(name = "numBuys")
                val numBuys: Any?,
                @Json(name = "numHolds")
                val numHolds: Any?,
                @Json(name = "numSells")
                val numSells: Any?,
                @Json(name = "priceTarget")
                val priceTarget: Any?
            )
        }
    }
}
