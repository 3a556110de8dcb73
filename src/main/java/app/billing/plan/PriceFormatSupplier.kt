/*
 * Gives a fresh DecimalFormat from priceSource on each call: whole numbers for index 0, two
 * decimals for any other index.
 */
package app.billing.plan

import java.text.DecimalFormat

class PriceFormatSupplier(
    private val priceSource: PlanPricing,
    private val index: Int
) : Function0<DecimalFormat> {
    override fun invoke(): DecimalFormat = when (index) {
        0 -> priceSource.formatPrice(decimalPattern = "#,###")
        else -> priceSource.formatPrice(decimalPattern = "#,##0.00")
    }
}
