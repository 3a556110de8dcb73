/*
 * Describes the JSON body of an ETF holdings response so Moshi can read it into nested immutable
 * data classes. The top level holds a list of holdings and a count. Each holding pairs per-asset
 * research data with the position's own data, and the research data nests four consensus or
 * sentiment blocks. Every property is nullable, so an absent key or an explicit null decodes to
 * null, and callers must handle null at each level. Some fields are typed as entity types
 * (Country, CurrencyType, ConsensusRating, StockTypeId), so decoding them depends on the adapters
 * the Moshi instance has for those types.
 */
package com.welmebex.android.network.responses.etf

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.ConsensusRating
import com.welmebex.android.entities.Country
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.StockTypeId

@JsonClass(generateAdapter = true)
data class EtfHoldingsResponse(
    @Json(name = "etfHoldings")
    val etfHoldings: List<EtfHolding>?,
    @Json(name = "totalCount")
    val totalCount: Int?
) {
    /**
     * A holding whose assetsData or holdingData key is missing still decodes, with only that half
     * set to null.
     */
    @JsonClass(generateAdapter = true)
    data class EtfHolding(
        @Json(name = "assetsData")
        val assetsData: AssetsData?,
        @Json(name = "holdingData")
        val holdingData: HoldingData?
    ) {
        /**
         * marketCap is a Long, so whole values beyond the Int range fit, while the price and
         * sentiment figures are Doubles. priceTargetCurrencyId is decoded directly into
         * CurrencyType instead of being kept as a raw id.
         */
        @JsonClass(generateAdapter = true)
        data class AssetsData(
            @Json(name = "analystConcensus")
            val analystConcensus: AnalystConcensus?,
            @Json(name = "bloggerSentimentData")
            val bloggerSentimentData: BloggerSentimentData?,
            @Json(name = "cyraToSentimentData")
            val cyraToSentimentData: CyraToSentimentData?,
            @Json(name = "insiderSentimentData")
            val insiderSentimentData: InsiderSentimentData?,
            @Json(name = "marketCap")
            val marketCap: Long?,
            @Json(name = "newsSentiment")
            val newsSentiment: Double?,
            @Json(name = "priceTarget")
            val priceTarget: Double?,
            @Json(name = "priceTargetCurrencyId")
            val priceTargetCurrencyId: CurrencyType?,
            @Json(name = "priceTargetUpside")
            val priceTargetUpside: Double?,
            @Json(name = "yearlyGain")
            val yearlyGain: Double?
        ) {
            /**
             * Carries the consensus twice, as text in consensus and as a ConsensusRating in
             * consensusId. The two are decoded independently, and nothing here checks that they
             * agree.
             */
            @JsonClass(generateAdapter = true)
            data class AnalystConcensus(
                @Json(name = "consensus")
                val consensus: String?,
                @Json(name = "consensusId")
                val consensusId: ConsensusRating?,
                @Json(name = "distribution")
                val distribution: Distribution?
            ) {
                /**
                 * buy, hold and sell are separate nullable Doubles, so one can be null while the
                 * others are set, and no total is enforced.
                 */
                @JsonClass(generateAdapter = true)
                data class Distribution(
                    @Json(name = "buy")
                    val buy: Double?,
                    @Json(name = "hold")
                    val hold: Double?,
                    @Json(name = "sell")
                    val sell: Double?
                )
            }

            /**
             * Unlike the analyst block, the rating id here stays a plain Int next to its text
             * rating.
             */
            @JsonClass(generateAdapter = true)
            data class BloggerSentimentData(
                @Json(name = "bearishCount")
                val bearishCount: Int?,
                @Json(name = "bullishCount")
                val bullishCount: Int?,
                @Json(name = "rating")
                val rating: String?,
                @Json(name = "ratingId")
                val ratingId: Int?
            )

            /**
             * Holds the same pair of rating text and Int id as the other sentiment blocks, plus a
             * Double score.
             */
            @JsonClass(generateAdapter = true)
            data class CyraToSentimentData(
                @Json(name = "rating")
                val rating: String?,
                @Json(name = "ratingId")
                val ratingId: Int?,
                @Json(name = "score")
                val score: Double?
            )

            /**
             * Has the same shape as CyraToSentimentData, but its Double field is named stockScore
             * to match the JSON key.
             */
            @JsonClass(generateAdapter = true)
            data class InsiderSentimentData(
                @Json(name = "rating")
                val rating: String?,
                @Json(name = "ratingId")
                val ratingId: Int?,
                @Json(name = "stockScore")
                val stockScore: Double?
            )
        }

        /**
         * Country and stock type are decoded into entity types, while currency and sector ids stay
         * plain Ints. numberOfShares is a Double, so fractional share counts fit. isSupported is a
         * nullable Boolean, so an absent value must be handled apart from false.
         */
        @JsonClass(generateAdapter = true)
        data class HoldingData(
            @Json(name = "companyName")
            val companyName: String?,
            @Json(name = "holdingCountryId")
            val holdingCountryId: Country?,
            @Json(name = "holdingStockTypeId")
            val holdingStockTypeId: StockTypeId?,
            @Json(name = "holdingCurrencyTypeId")
            val holdingCurrencyTypeId: Int?,
            @Json(name = "holdingSectorId")
            val holdingSectorId: Int?,
            @Json(name = "holdingSmartScore")
            val holdingSmartScore: Int?,
            @Json(name = "holdingStockId")
            val holdingStockId: Int?,
            @Json(name = "holdingStockListingId")
            val holdingStockListingId: Int?,
            @Json(name = "holdingTicker")
            val holdingTicker: String?,
            @Json(name = "isSupported")
            val isSupported: Boolean?,
            @Json(name = "marketValue")
            val marketValue: Double?,
            @Json(name = "numberOfShares")
            val numberOfShares: Double?,
            @Json(name = "weight")
            val weight: Double?
        )
    }
}
