package com.welmebex.android.network.responses.financials

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.FinancialsTemplate
import com.welmebex.android.models.FinancialDataType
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
    /** For each period the reports cover, the statements (data types) its reports hold. */
    fun getFilters(): Map<FinancialPeriod, List<FinancialDataType>> =
        reports.orEmpty().filter { it.period != null }.groupBy { it.period!! }.mapValues { (_, periodReports) ->
            FinancialDataType.entries.filter { type ->
                periodReports.any {
                    when (type) {
                        FinancialDataType.BalanceSheet -> it.balanceSheet != null
                        FinancialDataType.IncomeStatement -> it.incomeStatement != null
                        FinancialDataType.CashFlow -> it.cashFlow != null
                    }
                }
            }
        }
}
