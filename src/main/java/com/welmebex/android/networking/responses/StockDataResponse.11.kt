/*
 * Moshi-generated adapters map a stock data JSON payload onto these nested data classes. Parsing
 * reads only the non-transient properties: ticker at the top level, and nextEarningsReport,
 * analystConsensus and priceTarget in PortfolioHoldingData. Every other property stays at its null
 * default whatever the JSON holds, and its @Json name has no effect on reading. Moshi codegen
 * needs that default on each transient constructor property.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.ConsensusRating

// Transient properties are skipped by the generated JSON adapter and keep their defaults.
@JsonClass(generateAdapter = true)
data class StockDataResponse(
    @Json(name = "ticker") val ticker: String?,
    @Json(name = "companyName") @Transient val companyName: String? = null,
    @Json(name = "marketCap") @Transient val marketCap: Long? = null,
    @Json(name = "stockId") @Transient val stockId: Int? = null,
    @Json(name = "uid") @Transient val stockUid: String? = null,

) {

    /**
     * Declared without inner, so it has no link to an enclosing StockDataResponse and gets its own
     * generated adapter. The three parsed properties are nullable with no default, so a missing
     * key or a JSON null gives null rather than a parse error.
     */
    @JsonClass(generateAdapter = true)
    data class PortfolioHoldingData(
        @Json(name = "nextEarningsReport") val nextEarningsReport: NextEarningsReport?,
        @Json(name = "analystConsensus") val analystConsensus: AnalystConsensus?,
        @Json(name = "priceTarget") val priceTarget: Double?,

        @Json(name = "bestAnalystConsensus") @Transient val bestAnalystConsensus: BestAnalystConsensus? = null,
        @Json(name = "bestPriceTarget") @Transient val bestPriceTarget: Double? = null,
        @Json(name = "bloggerSentiment") @Transient val bloggerSentimentData: BloggerSentimentData? = null,
        @Json(name = "companyName") @Transient val companyName: String? = null,
        @Json(name = "dividend") @Transient val dividend: Double? = null,
        @Json(name = "dividendYield") @Transient val dividendYield: Double? = null,
        @Json(name = "expenseRatio") @Transient val expenseRatio: Any? = null,
        @Json(name = "cyraToSentiment") @Transient val cyraToSentimentData: CyraToSentimentData? = null,
        @Json(name = "high52Weeks") @Transient val high52Weeks: Any? = null,
        @Json(name = "insiderSentiment") @Transient val insiderSentimentData: InsiderSentimentData? = null,
        @Json(name = "landmarkPrices") @Transient val landmarkPrices: LandmarkPrices? = null,
        @Json(name = "lastReportedEps") @Transient val lastReportedEps: LastReportedEps? = null,
        @Json(name = "low52Weeks") @Transient val low52Weeks: Any? = null,
        @Json(name = "marketCap") @Transient val marketCap: Long? = null,
        @Json(name = "newsSentiment") @Transient val newsSentiment: Int? = null,
        @Json(name = "nextDividendDate") @Transient val nextDividendDate: Any? = null,
        @Json(name = "peRatio") @Transient val peRatio: Double? = null,
        @Json(name = "priceTargetCurrencyId") @Transient val priceTargetCurrencyId: Int? = null,
        @Json(name = "sectorId") @Transient val sectorId: String? = null,
        @Json(name = "shouldAddLinkToStockPage") @Transient val shouldAddLinkToStockPage: Boolean? = null,
        @Json(name = "stockId") @Transient val stockId: Int? = null,
        @Json(name = "type") @Transient val stockType: String? = null,
        @Json(name = "uid") @Transient val stockUid: String? = null,
        @Json(name = "ticker") @Transient val ticker: String? = null,

        ) {

        // Reached through the parsed analystConsensus property. rawConsensus is typed as
        // ConsensusRating, so Moshi needs an adapter for that type when this class is read.
        @JsonClass(generateAdapter = true)
        data class AnalystConsensus(
            @Json(name = "consensus") val consensus: String?,
            @Json(name = "distribution") val distribution: Distribution?,
            @Json(name = "rawConsensus") val rawConsensus: ConsensusRating?,
        ){
            /**
             * Nested under AnalystConsensus, so it is a separate type from
             * BestAnalystConsensus.Distribution even though the fields match. Code that handles
             * both needs to convert between them.
             */
            @JsonClass(generateAdapter = true)
            data class Distribution(
                @Json(name = "buy") val buy: Double?,
                @Json(name = "hold") val hold: Double?,
                @Json(name = "sell") val sell: Double?,
            )
        }


        // Differs from AnalystConsensus in reading rawConsensus as a plain Int. It is referenced
        // only through the transient bestAnalystConsensus property, so parsing never fills it; it
        // is set only when built in code.
        @JsonClass(generateAdapter = true)
        data class BestAnalystConsensus(
            @Json(name = "consensus") val consensus: String?,
            @Json(name = "distribution") val distribution: Distribution?,
            @Json(name = "rawConsensus") val rawConsensus: Int?,
        ){
            /**
             * Same buy, hold and sell shape as AnalystConsensus.Distribution, but a distinct class
             * scoped to BestAnalystConsensus.
             */
            @JsonClass(generateAdapter = true)
            data class Distribution(
                @Json(name = "buy") val buy: Double?,
                @Json(name = "hold") val hold: Double?,
                @Json(name = "sell") val sell: Double?,
            )
        }
    }
}
