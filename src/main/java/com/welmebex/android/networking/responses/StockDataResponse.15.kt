/*
 * Moshi-generated adapters decode a stock data JSON payload into nested data classes: a top-level
 * holder with a ticker, plus types for dated prices, a price target consensus, and similar stocks
 * with their consensus rows. Every property is nullable, so a missing key decodes to null instead
 * of failing.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.BenchmarkType
import com.welmebex.android.entities.PeriodType
import com.welmebex.android.entities.StockTypeId
import java.time.LocalDateTime

@JsonClass(generateAdapter = true)
data class StockDataResponse(val ticker: String?) {

  /**
   * Moshi has no built-in LocalDateTime adapter, so one must be registered to decode this. The
   * transient d is skipped by the adapter and stays null, and codegen requires its default value.
   */
  @JsonClass(generateAdapter = true)
  data class Price(
    @Json(name = "date") val date: LocalDateTime?,
    @Json(name = "p") val price: Double?,
    @Json(name = "d") @Transient private val d: String? = null
  )


    /**
     * The enum-like types need adapters in the same Moshi instance.
     */
    @JsonClass(generateAdapter = true)
    data class PriceTargetConsensus(
        @Json(name = "bench") val bench: BenchmarkType?,
        @Json(name = "high") val high: Double?,
        @Json(name = "low") val low: Double?,
        @Json(name = "period") val period: PeriodType?,
        @Json(name = "priceTarget") val priceTarget: Double?,
        @Json(name = "priceTargetCurrency") val priceTargetCurrency: Int?,
        @Json(name = "priceTargetCurrencyCode") val priceTargetCurrencyCode: CurrencyType?
    )

    @JsonClass(generateAdapter = true)
    data class SimilarStock(
        @Json(name = "consensusData") val consensusData: List<ConsensusData>?,
        @Json(name = "mktCap") val mktCap: String?,
        @Json(name = "name") val name: String?,
        @Json(name = "sectorId") val sectorId: Int?,
        @Json(name = "stockTypeId") val stockTypeId: StockTypeId?,
        @Json(name = "ticker") val ticker: String?,
        @Json(name = "uid") val uid: String?
    ) {
        /**
         * Because priceTargetCurrency is typed Any, Moshi keeps whatever JSON value arrives, with
         * numbers becoming Double.
         */
        @JsonClass(generateAdapter = true)
        data class ConsensusData(
            @Json(name = "benchmark") val benchmark: Int?,
            @Json(name = "nB") val nB: Int?,
            @Json(name = "nH") val nH: Int?,
            @Json(name = "nS") val nS: Int?,
            @Json(name = "nTotal") val nTotal: Int?,
            @Json(name = "period") val period: Int?,
            @Json(name = "priceTarget") val priceTarget: Double?,
            @Json(name = "priceTargetCurrency") val priceTargetCurrency: Any?,
            @Json(name = "wCon") val wCon: Int?
        )
    }
}
