/*
 * Describes a JSON body of statistics for one index and turns it into a single immutable data
 * class through Moshi. Moshi matches each key named in a Json annotation to the constructor
 * parameter of the same name, and callers then read the public values directly. These cover the
 * previous close, yields, ratios, period returns, market-cap extremes, moving averages and the
 * stocks with the highest upside and lowest downside. Other keys, such as the currency, the index
 * id and the PE-ratio band values, are declared but marked transient, so decoding never fills
 * them. No state is shared and no call order is needed.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.network.adapters.ZeroAsNull
import java.time.LocalDateTime

/**
 * generateAdapter = true makes Moshi's code generator build an adapter for this class at compile
 * time. That adapter skips transient properties, so each one needs a default and stays null after
 * decoding, even when the JSON contains its key. Every mapped property is nullable, so a missing
 * or null key gives null instead of failing. The two market-cap value fields are read through the
 * adapter qualified by ZeroAsNull, not the plain Long adapter that totalMarketCap uses.
 */
@JsonClass(generateAdapter = true)
data class IndexKeyStatsResponse(
    @Json(name = "previousClose")
    val previousClose: Double?,
    @Json(name = "c52WeekRange")
    val c52WeekRange: String?,
    @Json(name = "earningYield")
    val earningYield: Double?,
    @Json(name = "dividendYield")
    val dividendYield: Double?,
    @Json(name = "bookValuePerShare")
    val bookValuePerShare: Double?,
    @Json(name = "peRatio")
    val peRatio: Double?,
    @Json(name = "c1YearPR")
    val c1YearPR: Double?,
    @Json(name = "dateToYearPR")
    val dateToYearPR: Double?,
    @Json(name = "c6MonthPR")
    val c6MonthPR: Double?,
    @Json(name = "c3MonthPR")
    val c3MonthPR: Double?,
    @Json(name = "c1MonthPR")
    val c1MonthPR: Double?,
    @Json(name = "numOfConstituent")
    val numOfConstituent: Int?,
    @Json(name = "maxMarketCapStock")
    val maxMarketCapStock: String?,
    @Json(name = "maxMarketCapStockValue")
    @ZeroAsNull
    val maxMarketCapStockValue: Long?,
    @Json(name = "minMarketCapStock")
    val minMarketCapStock: String?,
    @Json(name = "minMarketCapStockValue")
    @ZeroAsNull
    val minMarketCapStockValue: Long?,
    @Json(name = "totalMarketCap")
    val totalMarketCap: Long?,
    @Json(name = "c200SMA")
    val c200SMA: Double?,
    @Json(name = "c50SMA")
    val c50SMA: Double?,
    @Json(name = "highestUpsideStock")
    val highestUpsideStock: PriceTargetUpside?,
    @Json(name = "lowestDownsideStock")
    val lowestDownsideStock: PriceTargetUpside?,
    @Json(name = "smartScoreAverage")
    val smartScoreAverage: Double?,
    @Json(name = "averagePriceTarget")
    val averagePriceTarget: Double?,
    @Transient
    @Json(name = "currencyID")
    private val currencyID: CurrencyType? = null,
    @Json(name = "c52WeekHigh")
    val c52WeekHigh: Double?,
    @Json(name = "c52WeekLow")
    val c52WeekLow: Double?,
    @Transient
    @Json(name = "indexID")
    private val indexID: Int? = null,
    @Transient
    @Json(name = "lastModified")
    private val lastModified: LocalDateTime? = null,
    @Transient
    @Json(name = "maxPeRatio")
    private val maxPeRatio: Any? = null,
    @Transient
    @Json(name = "maxPeRatioDate")
    private val maxPeRatioDate: Any? = null,
    @Transient
    @Json(name = "meanPERatio")
    private val meanPERatio: Any? = null,
    @Transient
    @Json(name = "minPeRatio")
    private val minPeRatio: Any? = null,
    @Transient
    @Json(name = "minPeRatioDate")
    private val minPeRatioDate: Any? = null,
    @Transient
    @Json(name = "minus1StdFromMean")
    private val minus1StdFromMean: Any? = null,
    @Transient
    @Json(name = "minus2StdFromMean")
    private val minus2StdFromMean: Any? = null,
    @Transient
    @Json(name = "peRatioMean")
    private val peRatioMean: Any? = null,
    @Transient
    @Json(name = "peRatioMedian")
    private val peRatioMedian: Any? = null,
    @Transient
    @Json(name = "plus1StdFromMean")
    private val plus1StdFromMean: Any? = null,
    @Transient
    @Json(name = "plus2StdFromMean")
    private val plus2StdFromMean: Any? = null,
    @Transient
    @Json(name = "plus3StdFromMean")
    private val plus3StdFromMean: Any? = null
)
