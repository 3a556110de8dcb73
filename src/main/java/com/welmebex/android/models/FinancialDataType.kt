/*
 * Names the three financial statements and links each to its response class, so code can pick a
 * class from the statement type.
 */
package com.welmebex.android.models

import kotlin.reflect.KClass

enum class FinancialDataType(val dataClass: KClass<*>) {
    BalanceSheet(com.welmebex.android.network.responses.financials.BalanceSheet::class),
    IncomeStatement(com.welmebex.android.network.responses.financials.IncomeStatement::class),
    CashFlow(com.welmebex.android.network.responses.financials.CashFlow::class),
}
