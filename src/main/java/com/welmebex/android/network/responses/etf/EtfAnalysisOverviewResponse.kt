/*
 * Holds one ETF analysis overview decoded from JSON by Moshi, with each property filled from the
 * key named in its @Json annotation. Every property is nullable, so a key that is absent or null
 * gives null instead of failing the parse.
 */
package com.welmebex.android.network.responses.etf

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.CurrencyType

/**
 * generateAdapter makes Moshi use a generated adapter for this class. etfInsiderScore is typed
 * Any?, so it keeps whatever JSON value arrives, such as a Double for a number, and callers must
 * check its runtime type before use.
 */
@JsonClass(generateAdapter = true)
data class EtfAnalysisOverviewResponse(
    @Json(name = "companyName") val companyName: String?,
    @Json(name = "crowdWisdomLast30Days") val crowdWisdomLast30Days: Double?,
    @Json(name = "crowdWisdomLast7Days") val crowdWisdomLast7Days: Double?,
    @Json(name = "crowdWisdomScore") val crowdWisdomScore: Double?,
    @Json(name = "etfAnalystScore") val etfAnalystScore: Double?,
    @Json(name = "etfBloggerScore") val etfBloggerScore: Double?,
    @Json(name = "etfCyraToTrendValue") val etfCyraToTrendValue: Double?,
    @Json(name = "etfInsiderScore") val etfInsiderScore: Any?,
    @Json(name = "etfLastClosePrice") val etfLastClosePrice: Double?,
    @Json(name = "etfNewsScore") val etfNewsScore: Double?,
    @Json(name = "etfPriceTarget") val etfPriceTarget: Double?,
    @Json(name = "etfSmartScore") val etfSmartScore: Int?,
    @Json(name = "etfStockId") val etfStockId: Int?,
    @Json(name = "etfStockListingId") val etfStockListingId: Int?,
    @Json(name = "etfUpside") val etfUpside: Double?,
    @Json(name = "isomic") val isomic: String?,
    @Json(name = "listingCurrencyId") val listingCurrencyId: CurrencyType?,
    @Json(name = "momentum12Months") val momentum12Months: Double?,
    @Json(name = "sma") val sma: String?,
    @Json(name = "ticker") val ticker: String?
)
