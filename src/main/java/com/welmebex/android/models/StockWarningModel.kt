/*
 * Builds a warning row from an assets-warning response, filling defaults so that a partial
 * response still yields a model.
 */
package com.welmebex.android.models

import com.welmebex.android.entities.StockTypeId
import com.welmebex.android.entities.WarningType
import com.welmebex.android.network.responses.portfolio2.AssetsWarningResponse
import java.time.LocalDate

data class StockWarningModel(
    val warningType: WarningType,
    val ticker: String,
    val date: LocalDate,
    val decreasedPercent: Double?,
    val analystStars: Double?,
    val stockType: StockTypeId
) {

    /**
     * A missing type, ticker or date becomes NONE, an empty string or LocalDate.MIN. Percentage
     * and stars are parsed from text, so a non-numeric value gives null. stockType is always
     * STOCK, whatever the response holds.
     */
    constructor(schema: AssetsWarningResponse) : this(
        warningType =
            schema.warningTypeID ?: WarningType.NONE,
        ticker =
            schema.ticker?.trim() ?: "",
        date = schema.date?.toLocalDate() ?: LocalDate.MIN,
        decreasedPercent = schema.fieldsDict?.percentage?.toDoubleOrNull(),
        analystStars = schema.fieldsDict?.stars?.toDoubleOrNull(),
        stockType = StockTypeId.STOCK
    )

    /**
     * Computed once from ticker and stockType when the object is built, including objects made by
     * copy.
     */
    val isValidForStockType = ticker.isStockPageAvailable(stockType)
}
