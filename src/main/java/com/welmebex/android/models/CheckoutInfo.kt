/*
 * Carries the amounts and renewal date of a plan checkout and formats each for display once, when
 * the object is built.
 */
package com.welmebex.android.models

import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.ui.toDollarString
import java.time.LocalDate
import java.time.format.DateTimeFormatter

data class CheckoutInfo(
    val planPrice: Double,
    val tax: Double,
    val planCurrency: CurrencyType,
    val planCredit: Double,
    val totalAmount: Double,
    val currentPlanCurrency: CurrencyType,
    val renewalDate: LocalDate
) {
    /**
     * All four amounts are formatted in planCurrency, never in currentPlanCurrency.
     */
    val planPriceFormatted = planPrice.toDollarString(planCurrency, true)
    val taxFormatted = tax.toDollarString(planCurrency, true)
    val planCreditFormatted = planCredit.toDollarString(planCurrency, true)
    val totalAmountFormatted = totalAmount.toDollarString(planCurrency, true)
    /**
     * The pattern gives a three-letter month, a two-digit day and a four-digit year, with the
     * month name taken from the default locale.
     */
    val renewalDateFormatted: String = renewalDate.format(DateTimeFormatter.ofPattern("MMM dd, yyyy"))
}
