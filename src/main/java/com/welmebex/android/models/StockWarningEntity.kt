/*
 * Builds a displayable warning, a sentence plus a date, from a portfolio info warning response.
 * fromSchema chooses the sentence by warning type: stock warnings state the weekly percentage
 * drop, analyst warnings state the star rating, and any other type gives "N/A".
 */
package com.welmebex.android.models

import com.welmebex.android.entities.WarningType
import com.welmebex.android.networking.responses.PortfolioInfoResponse
import com.welmebex.android.ui.toPercentString
import java.time.LocalDate
import java.time.LocalDateTime

data class StockWarningEntity(val warningText : String, val date : LocalDate) {

    companion object {
        fun fromSchema(schema : PortfolioInfoResponse.Warning) : StockWarningEntity {

            val warningType = when (schema.warningTypeID) {
                WarningType.STOCK_WARNING -> {
                    // A missing ticker or percentage is written as the word null, because
                    // StringBuilder appends null values that way.
                    StringBuilder().append(schema.ticker)
                        .append(" decreased ")
                        .append(schema.fieldsDict?.percentage?.toDoubleOrNull()?.toPercentString())
                        .append(" in the last week")
                        .toString()
                }
                WarningType.ANALYST_WARNING -> {
                    StringBuilder().append(schema.ticker)
                        .append(" received a sell recommendations from a ")
                        .append(schema.fieldsDict?.stars)
                        .append(" star analyst")
                        .toString()
                }
                else -> "N/A"
            }

            // A missing date falls back to LocalDate.MIN, which sorts before every real date.
            val date = schema.date?.toLocalDate() ?: LocalDate.MIN
            return StockWarningEntity(warningType, date)
        }
    }
}
