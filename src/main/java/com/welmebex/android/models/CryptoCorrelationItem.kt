/*
 * Holds one asset's correlation value with the asset's identity and a display string.
 */
package com.welmebex.android.models

import com.welmebex.android.entities.StockTypeId
import com.welmebex.android.ui.formatAmount

data class CryptoCorrelationItem(
    val ticker: String,
    val company: String,
    val stockType: StockTypeId,
    val value: Double
) {

    /**
     * Declared in the body, so it is left out of equals, hashCode and the copy parameters.
     */
    val formattedValue = value.formatAmount(null, false, false, false, false)
}
