/*
 * Moshi JSON models for a stock response, with nested holding and earnings-report shapes, each
 * given its own generated adapter. The nested classes are not inner, so they hold no reference to
 * an enclosing instance. Every property is nullable, so a null value decodes to null instead of
 * failing.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.StockTypeId
import java.time.LocalDateTime

/**
 * Only ticker is read from JSON. Moshi skips Transient properties in both directions, so marketCap
 * and stockId always keep their null defaults.
 */
@JsonClass(generateAdapter = true)
class StockDataResponse(

    @Json(name = "ticker") private val ticker: String?,
    @Json(name = "marketCap") @Transient  private val marketCap: Long? = null,
    @Json(name = "stockId") @Transient private val stockId: Int? = null,
) {

    /**
     * Same pattern: priceTarget is the only decoded value, and the three Transient properties stay
     * null.
     */
    @JsonClass(generateAdapter = true)
    class PortfolioHoldingData (
        @Json(name = "priceTarget") private val priceTarget: Double?,
        @Json(name = "stockId") @Transient private val stockId: Int? = null,
        @Json(name = "ticker") @Transient private val ticker: String? = null,
        @Json(name = "marketCap") @Transient private val marketCap: Long? = null,
    ) {

        /**
         * Any? fields hold whatever Moshi's untyped decoding yields, such as a Double, a Map or
         * null. Moshi has no built-in LocalDateTime adapter, so the Moshi instance that parses
         * date must supply one.
         */
        @JsonClass(generateAdapter = true)
        data class NextEarningsReport(
            @Json(name = "bpConsensus")  val bpConsensus: Any?,
            @Json(name = "bpRatingsAndPT")  val bpRatingsAndPT: BpRatingsAndPT?,
            @Json(name = "company")  val company: String?,
            @Json(name = "consensus")  val consensus: Any?,
            @Json(name = "date")  val date: LocalDateTime?,
            @Json(name = "eps")  val eps: String?,
            @Json(name = "isConfirmed")  val isConfirmed: Boolean?,
            @Json(name = "lastEps")  val lastEps: String?,
            @Json(name = "marketCap")  val marketCap: Long?,
            @Json(name = "periodEnding")  val periodEnding: String?,
            @Json(name = "ratingsAndPT")  val ratingsAndPT: RatingsAndPT?,
            @Json(name = "reportedEPS")  val reportedEPS: Any?,
            @Json(name = "sector")  val sector: Int?,
            @Json(name = "stockId")  val stockId: Int?,
            @Json(name = "stockTypeId")  val stockTypeId: StockTypeId?,
            @Json(name = "surprise")  val surprise: Any?,
            @Json(name = "ticker")  val ticker: String?,
            @Json(name = "timeOfDay")  val timeOfDay: Int?
        ) {

            /**
             * Counts and target are untyped, so callers must check the runtime type before doing
             * arithmetic.
             */
            @JsonClass(generateAdapter = true)
            data class RatingsAndPT(
                @Json(name = "numBuys")  val numBuys: Any?,
                @Json(name = "numHolds")  val numHolds: Any?,
                @Json(name = "numSells")  val numSells: Any?,
                @Json(name = "priceTarget")  val priceTarget: Any?
            )

            /**
             * Same shape as RatingsAndPT but a separate type, so the two never compare equal.
             */
            @JsonClass(generateAdapter = true)
            data class BpRatingsAndPT(
                @Json(name = "numBuys")  val numBuys: Any?,
                @Json(name = "numHolds")  val numHolds: Any?,
                @Json(name = "numSells")  val numSells: Any?,
                @Json(name = "priceTarget")  val priceTarget: Any?
            )

        }

    }
}
