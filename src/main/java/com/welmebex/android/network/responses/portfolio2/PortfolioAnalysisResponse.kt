/*
 * Models a portfolio analysis JSON body as nested Moshi data classes. The top level holds an
 * optional asset allocation and an optional stock distribution, which break holdings down into
 * keyed maps or fixed market-cap buckets. Every parsed property is nullable, so a key missing from
 * the payload yields null rather than a failed parse. Properties marked ignored are skipped by
 * Moshi and keep their null defaults on every parsed instance. Being private, they cannot be read
 * from outside the class.
 */
package com.welmebex.android.network.responses.portfolio2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.Country
import com.welmebex.android.entities.Sector
import com.welmebex.android.entities.StockTypeId

@JsonClass(generateAdapter = true)
data class PortfolioAnalysisResponse(
    @Json(name = "assetAllocation")
    val assetAllocation: AssetAllocation?,


    @Json(name = "stockDistribution")
    val stockDistribution: StockDistribution?
) {
    /**
     * byType is keyed by raw Int, while talneVo entries carry a typed StockTypeId; nothing in this
     * class links the two.
     */
    @JsonClass(generateAdapter = true)
    data class AssetAllocation(
        @Json(ignore = true)
        private val byCountry: Map<Country, Double>? = null,


        @Json(name = "byType")
        val byType: Map<Int, Double>?,


        @Json(name = "talneVo")
        val talneVo: Map<String, TalneVoValue>?
    )

    @JsonClass(generateAdapter = true)
    data class TalneVoValue(
        @Json(name = "displayName")
        val displayName: String?,


        @Json(name = "stockTypeId")
        val stockTypeId: StockTypeId?,


        @Json(name = "ticker")
        val ticker: String?,


        @Json(name = "value")
        val value: Double?
    )

    /**
     * Only byMarketCap and bySector are read from JSON. The three Any-typed ignored fields need
     * their null defaults, because Moshi codegen requires defaults for ignored constructor
     * parameters.
     */
    @JsonClass(generateAdapter = true)
    data class StockDistribution(
        @Json(ignore = true)
        private val byBeta: Any? = null,
        @Json(ignore = true)
        private val byDividend: Any? = null,


        @Json(name = "byMarketCap")
        val byMarketCap: ByMarketCap?,


        @Json(ignore = true)
        private val byPERatio: Any? = null,


        @Json(name = "bySector")
        val bySector: Map<Sector, DistributionData>?
    ) {
        /**
         * Holds one DistributionData per fixed size bucket; a bucket absent from the payload is
         * null, not an empty entry.
         */
        @JsonClass(generateAdapter = true)
        data class ByMarketCap(
            @Json(name = "large")
            val large: DistributionData?,


            @Json(name = "medium")
            val medium: DistributionData?,


            @Json(name = "mega")
            val mega: DistributionData?,


            @Json(name = "small")
            val small: DistributionData?,


            @Json(name = "micro")
            val micro: DistributionData?
        )

        /**
         * talneVoValues is not parsed, so each bucket carries only its portion and stock count.
         */
        @JsonClass(generateAdapter = true)
        data class DistributionData(
            @Json(name = "overallPortion")
            val overallPortion: Double?,


            @Json(ignore = true)
            private val talneVoValues: Any? = null,


            @Json(name = "totalStocks")
            val totalStocks: Int?
        )
    }
}
