package com.welmebex.android.network.responses.financials

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.FinancialsTemplate
import java.time.LocalDate
import com.welmebex.android.entities.FinancialPeriod

/**
 * Moshi generates the adapter, and every field is nullable, so missing keys decode as null.
 */
@JsonClass(generateAdapter = true)
data class FinancialsResponse(
    @Json(name = "reports") val reports: List<Report>?,
    @Json(name = "stockListingId") val stockListingId: Long?,
    @Json(name = "template") val template: FinancialsTemplate?,
    @Json(name = "ticker") val ticker: String?
) {
    /**
     * For each period the reports cover, their fiscal period end dates: the table's column dates,
     * newest first, the order the rows' values are built in.
     */
    fun getFilters(): Map<FinancialPeriod, List<LocalDate>> =
        reports.orEmpty().sortedWith(compareByDescending { it.fiscalPeriodEndDate }).filter { it.period != null }.groupBy { it.period!! }
            .mapValues { (_, periodReports) -> periodReports.mapNotNull { it.fiscalPeriodEndDate?.toLocalDate() } }
}
