/*
 * Maps the JSON body of an ETF analysis into nested Moshi data classes: the top-level response
 * holds identity fields, one descriptive details object and one fundamentals object. Moshi's
 * generated adapters read each JSON key given in @Json into the matching property. Every property
 * is nullable, so a missing key or JSON null leaves it null rather than failing the parse. Parsing
 * only needs the Moshi instance to have adapters for every property type, including the custom
 * Country, CurrencyType and LocalDateTime types.
 */
package com.welmebex.android.network.responses.etf

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.Country
import com.welmebex.android.entities.CurrencyType
import java.time.LocalDateTime

/**
 * Either nested object may be null on its own, so callers must null-check etfDetails and
 * etfFundamental separately. marketCountryId is read straight into a Country value, so the Moshi
 * adapter for Country decides how the raw JSON value is turned into it.
 */
@JsonClass(generateAdapter = true)
data class EtfAnalysisResponse(
    @Json(name = "companyName")
    val companyName: String?,
    @Json(name = "etfDetails")
    val etfDetails: EtfDetails?,
    @Json(name = "etfFundamental")
    val etfFundamental: EtfFundamental?,
    @Json(name = "etfStockId")
    val etfStockId: Int?,
    @Json(name = "holdingsTotalCount")
    val holdingsTotalCount: Int?,
    @Json(name = "marketCountryId")
    val marketCountryId: Country?,
    @Json(name = "ticker")
    val ticker: String?
) {
    /**
     * Most descriptive labels come paired with a numeric id, such as category with categoryId or
     * focus with focusId. launchDate is kept as the raw JSON string, while backingDesc is typed
     * Any? and takes whatever JSON shape arrives.
     */
    @JsonClass(generateAdapter = true)
    data class EtfDetails(
        @Json(name = "assetClass")
        val assetClass: String?,
        @Json(name = "backingDesc")
        val backingDesc: Any?,
        @Json(name = "brand")
        val brand: String?,
        @Json(name = "category")
        val category: String?,
        @Json(name = "categoryId")
        val categoryId: Int?,
        @Json(name = "description")
        val description: String?,
        @Json(name = "expenseRatio")
        val expenseRatio: Double?,
        @Json(name = "focus")
        val focus: String?,
        @Json(name = "focusId")
        val focusId: Int?,
        @Json(name = "geographicExposure")
        val geographicExposure: GeographicExposure?,
        @Json(name = "geographicExposureId")
        val geographicExposureId: Int?,
        @Json(name = "indexName")
        val indexName: String?,
        @Json(name = "isActivelyManaged")
        val isActivelyManaged: Boolean?,
        @Json(name = "isInverse")
        val isInverse: Boolean?,
        @Json(name = "isLeveraged")
        val isLeveraged: Boolean?,
        @Json(name = "launchDate")
        val launchDate: String?,
        @Json(name = "legalStructure")
        val legalStructure: String?,
        @Json(name = "legalStructureId")
        val legalStructureId: Int?,
        @Json(name = "niche")
        val niche: String?,
        @Json(name = "nicheId")
        val nicheId: Int?,
        @Json(name = "segmentDesc")
        val segmentDesc: String?,
        @Json(name = "strategy")
        val strategy: String?,
        @Json(name = "strategyId")
        val strategyId: Int?
    ) {
        // Holds a geographic exposure as a code plus a broad name and a specific name, each
        // nullable on its own.
        @JsonClass(generateAdapter = true)
        data class GeographicExposure(
            @Json(name = "broadGeographicExposureName")
            val broadGeographicExposureName: String?,
            @Json(name = "geographicExposureCode")
            val geographicExposureCode: String?,
            @Json(name = "specificGeographicExposureName")
            val specificGeographicExposureName: String?
        )
    }

    /**
     * Fields typed Any? get Moshi's generic decoding: numbers become Double, objects become Map
     * and arrays become List. The Int fields make Moshi throw JsonDataException when a value has a
     * fraction or lies outside Int range. lastDividendDate needs a LocalDateTime adapter
     * registered with Moshi, since Moshi has none built in. navDate, by contrast, stays a plain
     * string.
     */
    @JsonClass(generateAdapter = true)
    data class EtfFundamental(
        @Json(name = "aum")
        val aum: Double?,
        @Json(name = "average3MVolume")
        val average3MVolume: Int?,
        @Json(name = "beta")
        val beta: Double?,
        @Json(name = "bookValuePerShare")
        val bookValuePerShare: Any?,
        @Json(name = "currencyTypeID")
        val currencyTypeID: CurrencyType?,
        @Json(name = "eps")
        val eps: Any?,
        @Json(name = "fundFlows")
        val fundFlows: Double?,
        @Json(name = "high52Week")
        val high52Week: Double?,
        @Json(name = "lastClose")
        val lastClose: Double?,
        @Json(name = "lastCloseUSD")
        val lastCloseUSD: Double?,
        @Json(name = "lastDividendAmount")
        val lastDividendAmount: Double?,
        @Json(name = "lastDividendDate")
        val lastDividendDate: LocalDateTime?,
        @Json(name = "lastDividendYield")
        val lastDividendYield: Double?,
        @Json(name = "lastFiscalDividendRate")
        val lastFiscalDividendRate: Double?,
        @Json(name = "low52Week")
        val low52Week: Double?,
        @Json(name = "marketCap")
        val marketCap: Long?,
        @Json(name = "marketCapCurrencyID")
        val marketCapCurrencyID: Int?,
        @Json(name = "nav")
        val nav: Double?,
        @Json(name = "navDate")
        val navDate: String?,
        @Json(name = "outstandingShares")
        val outstandingShares: Int?,
        @Json(name = "peRatio")
        val peRatio: Any?,
        @Json(name = "priceBookRatio")
        val priceBookRatio: Any?,
        @Json(name = "priceCashFlowPerShare")
        val priceCashFlowPerShare: Any?,
        @Json(name = "priceFreeCashFlowRatio")
        val priceFreeCashFlowRatio: Any?,
        @Json(name = "priceSalesRatio")
        val priceSalesRatio: Any?,
        @Json(name = "priceToBook")
        val priceToBook: Any?,
        @Json(name = "shortInterest")
        val shortInterest: Any?
    )
}
