/*
 * Shared helpers that turn raw, nullable server values into expert star and success ratings,
 * percent changes, a ticker's country, cache expiry and an expert's visibility.
 */
package com.welmebex.android.models

import com.welmebex.android.entities.Country
import com.welmebex.android.entities.ExpertType
import com.welmebex.android.entities.StockTypeId
import java.time.LocalDateTime
import java.time.ZoneOffset
import links.MoshiPreference

/**
 * More good recommendations give fewer stars: 3 good of 4 gives 5.0 - 3.75 = 1.25, and either
 * count being null gives 0.0.
 */
fun calculateStars(goodRecs: Int?, totalRecs: Int?): Double =
    if (goodRecs == null || totalRecs == null) 0.0
    else 5.0 - (goodRecs * 5.0 / totalRecs)

/**
 * A zero on either side gives null instead of 0 or infinity; 110 against 100 gives 10.0.
 */
fun calculatePercentChange(current: Double?, previous: Double?) =
    if (current == null || current == 0.0
        || previous == null || previous == 0.0
    ) null
    else (current / previous - 1) * 100

fun String.isStockPageAvailable(stockType: StockTypeId): Boolean =
    stockType.hasStockPage() && getCountryFromTicker(this).hasProfile

/**
 * Null gives NONE, a ticker without a colon is US, a listed prefix picks its country, and any
 * other prefixed ticker is NONE.
 */
fun getCountryFromTicker(identifier: String?): Country {
    val upper = identifier?.uppercase()
    return if (upper == null) Country.NONE
    else if (upper.contains(':').not()) Country.US
    else when {
        upper.startsWith("TSE:") -> Country.CANADA
        upper.startsWith("GB:") -> Country.UK
        upper.startsWith("DE:") -> Country.GERMANY
        upper.startsWith("AU:") -> Country.AUSTRALIA
        upper.startsWith("SG:") -> Country.SINGAPORE
        upper.startsWith("ES:") -> Country.SPAIN
        upper.startsWith("IT:") -> Country.ITALY
        upper.startsWith("FR:") -> Country.FRANCE
        upper.contains(':') -> Country.NONE
        else -> Country.US
    }
}

/**
 * A missing stored value counts as 0, so it reads as expired; otherwise it expires once the
 * current epoch second at the offset passes the stored one.
 */
fun MoshiPreference<Long>.isCacheExpired(offset: ZoneOffset): Boolean {
    return LocalDateTime.now().toEpochSecond(offset) > (load() ?: 0L)
}

/**
 * Hidden when an analyst or blogger has a null or zero return, the type has no profile, the name
 * is empty, or the firm is empty, "N/A" or "unknown analyst".
 */
fun isExpertHidden(name: String?, firm: String?, averageReturn: Double?, expertType: ExpertType) =
    ((expertType == ExpertType.ANALYST || expertType == ExpertType.BLOGGER) &&
            (averageReturn == null || averageReturn == 0.0)) ||
            expertType.hasProfile.not() ||
            name.isNullOrEmpty() ||
            firm.isNullOrEmpty() ||
            firm.equals("N/A", ignoreCase = true) ||
            firm.equals("unknown analyst", ignoreCase = true)

/**
 * Gives the percent of good recommendations, so 3 of 4 gives 75.0; null when either count is null.
 */
fun calculateSuccessRate(goodRecs: Int?, totalRecs: Int?): Double? = if (goodRecs == null ||
    totalRecs == null
) null
else goodRecs.toDouble() / totalRecs * 100
