package com.welmebex.android.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.StockTypeId
import java.time.LocalDateTime

@JsonClass(generateAdapter = true)
data class StockDataResponse(
    @Json(name = "ticker") val ticker: String?,
    @Transient private val marketCap: Long? = null,
    @Transient private val stockId: Int? = null,
) {
    @JsonClass(generateAdapter = true)
    data class PortfolioHoldingData(
        @Json(name = "priceTarget") val priceTarget: Double?,
        @Transient private val marketCap: Long? = null,
        @Transient private val stockId: Int? = null,
        @Transient private val ticker: String? = null,
    ) {
        /**
         * Moshi has no built-in LocalDateTime adapter, so date and stockTypeId need adapters
         * registered on the Moshi instance. Any? fields hold whatever JSON type arrives, with
         * numbers as Double, so 3 reads as 3.0.
         */
        @JsonClass(generateAdapter = true)
        data class NextEarningsReport(
            @Json(name = "bpConsensus") val bpConsensus: Any?,
            @Json(name = "bpRatingsAndPT") val bpRatingsAndPT: BpRatingsAndPT?,
            @Json(name = "company") val company: String?,
            @Json(name = "consensus") val consensus: Any?,
            @Json(name = "date") val date: LocalDateTime?,
            @Json(name = "eps") val eps: String?,
            @Json(name = "isConfirmed") val isConfirmed: Boolean?,
            @Json(name = "lastEps") val lastEps: String?,
            @Json(name = "marketCap") val marketCap: Long?,
            @Json(name = "periodEnding") val periodEnding: String?,
            @Json(name = "ratingsAndPT") val ratingsAndPT: RatingsAndPT?,
            @Json(name = "reportedEPS") val reportedEPS: Any?,
            @Json(name = "sector") val sector: Int?,
            @Json(name = "stockId") val stockId: Int?,
            @Json(name = "stockTypeId") val stockTypeId: StockTypeId?,
            @Json(name = "surprise") val surprise: Any?,
            @Json(name = "ticker") val ticker: String?,
            @Json(name = "timeOfDay") val timeOfDay: Int?
        ) {
            @JsonClass(generateAdapter = true)
            data class BpRatingsAndPT(
                @Json(name = "numBuys") val numBuys: Any?,
                @Json(name = "numHolds") val numHolds: Any?,
                @Json(name = "numSells") val numSells: Any?,
                @Json(name = "priceTarget") val priceTarget: Any?
            )

            @JsonClass(generateAdapter = true)
            data class RatingsAndPT(
                @Json(name = "numBuys") val numBuys: Any?,
                @Json(name = "numHolds") val numHolds: Any?,
                @Json(name = "numSells") val numSells: Any?,
                @Json(name = "priceTarget") val priceTarget: Any?
            )
        }
    }
}
