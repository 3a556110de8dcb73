package com.welmebex.android.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.BenchmarkType
import com.welmebex.android.entities.Country
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.PeriodType
import java.time.LocalDateTime

/**
 * Every field is nullable, so a missing or null key decodes to null instead of failing the whole
 * response. The adapter is generated at compile time.
 */
@JsonClass(generateAdapter = true)
data class StockDataResponse(
    @Json(name = "ticker")
    val ticker: String?,

    // stockCurrencyTypeID
    @Json(name = "stockCurrencyTypeID")
    val stockCurrencyTypeID: CurrencyType?,

    // marketCountryId
    @Json(name = "marketCountryId")
    val marketCountryId: Country?

) {

    // [d, p, date]
    @JsonClass(generateAdapter = true)
    data class Price (
        @Json(name = "date")
        val date: LocalDateTime?,

        @Json(name = "p")
        val price: Double?,

        @Json(name = "d")
        @Transient
        private val d: String? = null,

    )

    /**
     * Both currency fields are decoded separately, one as a raw Int and one mapped to
     * CurrencyType, and nothing checks that they agree.
     */
    @JsonClass(generateAdapter = true)
    data class PriceTargetConsensus(
        @Json(name = "bench")
        val bench: BenchmarkType?,
        @Json(name = "high")
        val high: Double?,
        @Json(name = "low")
        val low: Double?,
        @Json(name = "period")
        val period: PeriodType?,
        @Json(name = "priceTarget")
        val priceTarget: Double?,
        @Json(name = "priceTargetCurrency")
        val priceTargetCurrency: Int?,
        @Json(name = "priceTargetCurrencyCode")
        val priceTargetCurrencyCode: CurrencyType?,
    )


    /**
     * Uses the same JSON keys and types as the outer class, so one payload shape decodes into
     * either.
     */
    @JsonClass(generateAdapter = true)
    data class PrimaryStock(
        @Json(name = "ticker")
        val ticker: String?,
        @Json(name = "stockCurrencyTypeID")
        val stockCurrencyTypeID: CurrencyType?,
        @Json(name = "marketCountryId")
        val marketCountryId: Country?,
    )

    /**
     * isomic is typed Any?, so callers must check whatever JSON type arrives.
     */
    @JsonClass(generateAdapter = true)
    data class RelatedListing(
        @Json(name = "listingID")
        val listingID: Int?,
        @Json(name = "listingTicker")
        val listingTicker: String?,
        @Json(name = "listingCurrency")
        val listingCurrency: Int?,
        @Json(name = "listingCountry")
        val listingCountry: Int?,
        @Json(name = "listingMarket")
        val listingMarket: String?,
        @Json(name = "isPrimary")
        val isPrimary: Boolean?,
        @Json(name = "marketCountryID")
        val marketCountryID: Country?,
        @Json(name = "isomic")
        val isomic: Any?,
    )

}
