package com.welmebex.android.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.TransactionType
import java.time.LocalDateTime

@JsonClass(generateAdapter = true)
data class StockDataResponse(
    @Transient private val momentum: Momentum? = null
) {
    /**
     * Every field is nullable, so an absent or null key decodes to null instead of failing. The
     * rDate LocalDateTime needs an adapter registered on the Moshi instance.
     */
    @JsonClass(generateAdapter = true)
    data class Insider(
        @Json(name = "action") val action: TransactionType?,
        @Json(name = "amount") val amount: Double?,
        @Json(name = "company") val company: String?,
        @Json(name = "currencyTypeId") val currencyTypeId: CurrencyType?,
        @Json(name = "date") val date: String?,
        @Json(name = "expertImg") val expertImg: Any?,
        @Json(name = "isDirector") val isDirector: Boolean?,
        @Json(name = "isOfficer") val isOfficer: Boolean?,
        @Json(name = "isOther") val isOther: Boolean?,
        @Json(name = "isTenPercentOwner") val isTenPercentOwner: Boolean?,
        @Json(name = "link") val link: String?,
        @Json(name = "name") val name: String?,
        @Json(name = "newPictureUrl") val newPictureUrl: Any?,
        @Json(name = "numberOfShares") val numberOfShares: Int?,
        @Json(name = "officerTitle") val officerTitle: String?,
        @Json(name = "otherText") val otherText: String?,
        @Json(name = "rDate") val rDate: LocalDateTime?,
        @Json(name = "rank") val rank: Int?,
        @Json(name = "stars") val stars: Double?,
        @Json(name = "transTypeId") val transTypeId: Int?,
        @Json(name = "uId") val uId: String?
    )

    @JsonClass(generateAdapter = true)
    data class InsidrConfidenceSignal(
        @Json(name = "score") val score: Int?,
        @Json(name = "sectorScore") val sectorScore: Double?,
        @Json(name = "stockScore") val stockScore: Double?
    )

    @JsonClass(generateAdapter = true)
    data class Momentum(
        @Json(name = "baseDate") val baseDate: String?,
        @Json(name = "basePrice") val basePrice: Double?,
        @Json(name = "latestDate") val latestDate: String?,
        @Json(name = "latestPrice") val latestPrice: Double?,
        @Json(name = "momentum") val momentum: Double?
    )

    /**
     * Only the three constructor values come from JSON. As a plain class, equality is by identity.
     */
    @JsonClass(generateAdapter = true)
    class PortfolioHoldingData(
        val nextEarningsReport: NextEarningsReport? = null,
        val analystConsensus: AnalystConsensus? = null,
        val priceTarget: Double? = null
    ) {
        // Moshi skips @Transient properties, so these four stay null after parsing.
        @Transient
        val bestAnalystConsensus: BestAnalystConsensus? = null
        @Transient
        val bestPriceTarget: Double? = null

        @Transient
        val bloggerSentimentData: BloggerSentimentData? = null
        @Transient
        val companyName: String? = null

    }
}
