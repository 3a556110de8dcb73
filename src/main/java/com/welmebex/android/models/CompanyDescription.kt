/*
 * Holds a company's profile fields, built either directly or from a stock data response.
 */
package com.welmebex.android.models

import com.welmebex.android.network.responses.StockDataResponse

data class CompanyDescription(
    val description: String,
    val sector: String,
    val industry: String,
    val ceo: String,
    val employees: Int?,
    val address: String
) {
    /**
     * Each missing text field becomes "N/A"; employees stays null when absent.
     */
    constructor(schema: StockDataResponse) : this(
        description = schema.description ?: "N/A",
        sector = schema.companyData?.sector ?: "N/A",
        industry = schema.companyData?.industry ?: "N/A",
        ceo = schema.companyData?.ceo ?: "N/A",
        employees = schema.companyData?.employees,
        address = schema.companyData?.companyAddress ?: "N/A"
    )
}
