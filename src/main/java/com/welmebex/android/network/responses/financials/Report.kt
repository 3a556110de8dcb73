/*
 * Holds one financial report: statements, a period, its end date and an id. Every property is
 * nullable, so any key absent from the JSON becomes null.
 */
package com.welmebex.android.network.responses.financials

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.FinancialPeriod
import java.time.LocalDateTime

/**
 * generateAdapter = true tells Moshi to serialize Report with its dedicated adapter class,
 * ReportJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class Report(
    @Json(name = "balanceSheet") val balanceSheet: BalanceSheet?,
    @Json(name = "cashFlow") val cashFlow: CashFlow?,
    @Json(name = "fiscalPeriodEndDate") val fiscalPeriodEndDate: LocalDateTime?,
    @Json(name = "incomeStatement") val incomeStatement: IncomeStatement?,
    @Json(name = "period") val period: FinancialPeriod?,
    @Json(name = "stockFinancialId") val stockFinancialId: Long?
)
