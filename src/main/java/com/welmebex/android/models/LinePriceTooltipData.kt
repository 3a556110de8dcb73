/*
 * Carries one chart point's date, price and currency for a price tooltip.
 */
package com.welmebex.android.models

import com.welmebex.android.entities.CurrencyType
import java.time.LocalDate

data class LinePriceTooltipData(
    val date: LocalDate,
    val price: Double,
    val currencyType: CurrencyType
)
