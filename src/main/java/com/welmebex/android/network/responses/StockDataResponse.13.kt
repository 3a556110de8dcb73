package com.welmebex.android.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.StockTypeId

@JsonClass(generateAdapter = true)
class StockDataResponse {

    private val ticker: String? = null

    @Transient
    private val marketCap: Long? = null

    /**
     * Skipped by Moshi like marketCap, so stockId is always null here.
     */
    @Transient
    private val stockId: Int? = null

    @JsonClass(generateAdapter = true)
    class PortfolioHoldingData {

        private val priceTarget: Double? = null

        /**
         * The explicit Json names pin the wire keys, so renaming a property here does not change
         * which key is read.
         */
        @Json(name = "addDate") val addDate: String? = null
        @Json(name = "adjointPortfolioRatio") val adjointPortfolioRatio: Double? = null
        @Json(name = "ask") val ask: Double? = null
        @Json(name = "currentPrice") val currentPrice: Double? = null

        @Json(name = "nextEarningsDate")
        val nextEarningsDate: String? = null

        /**
         * These transient fields are skipped by Moshi and left null, just like the outer ones.
         */
        @Transient
        private val marketCap: Long? = null

        @Transient
        private val stockId: Int? = null

        @Transient
        private val ticker: String? = null

        /**
         * Every parameter is nullable with no default, so a key missing from the payload decodes
         * to null instead of failing.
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
             * Moshi decodes Any? fields into plain Map, List, String, Boolean or null, and JSON
             * numbers become Double, so callers must cast.
             */
            @JsonClass(generateAdapter = true)
            data class BpRatingsAndPT(
                @Json(name="numBuys")
                val numBuys: Any?,
                @Json(name="numHolds")
                val numHolds: Any?,
                @Json(name="numSells")
                val numSells: Any?,
                @Json(name="priceTarget")
                val priceTarget: Any?
            )

            @JsonClass(generateAdapter = true)
            data class RatingsAndPT(
                @Json(name="numBuys")
                val numBuys: Any?,
                @Json(name="numHolds")
                val numHolds: Any?,
                @Json(name="numSells")
                val numSells: Any?,
                @Json(name="priceTarget")
                val priceTarget: Any?
            )
        }
    }
}
