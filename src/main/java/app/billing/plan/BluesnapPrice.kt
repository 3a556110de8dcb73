/*
 * Holds a price in one currency with an optional discount and formats it with a pattern that
 * currencyType builds around the number. priceText is formatted once, on first read, and
 * periodLabel is always null.
 */
package app.billing.plan

import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.PlanAndPeriod
import java.text.DecimalFormat

class BluesnapPrice(
    val price: Double,
    val currencyType: CurrencyType,
    val discountPercent: Double?,
    override val planAndPeriod: PlanAndPeriod,
) : PlanPricing() {

    override fun formatPrice(decimalPattern: String): DecimalFormat {
        return DecimalFormat(currencyType.amountWithSymbol(decimalPattern))
    }

    /**
     * Returns the discount rather than the price, and null when there is none. GooglePrice does
     * the same.
     */
    override fun getPriceValue(): Double? {
        return discountPercent
    }

    /**
     * "#,###" has no fraction digits, so DecimalFormat rounds to a whole amount. For example,
     * 1234.6 becomes "1,235", plus whatever symbol the pattern adds.
     */
    override val priceText: String by lazy { formatPrice(decimalPattern = "#,###").format(price) }

    override val periodLabel: String?
        get() = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BluesnapPrice) return false

        // Uses compareTo, so the price is compared by Double's total order rather than by ==.
        if (price.compareTo(other.price) != 0) return false
        if (currencyType != other.currencyType) return false
        if (discountPercent != other.discountPercent) return false
        if (planAndPeriod != other.planAndPeriod) return false

        return true
    }

    override fun hashCode(): Int {
        var result = price.hashCode()
        result = 31 * result + currencyType.hashCode()
        result = 31 * result + (discountPercent?.hashCode() ?: 0)
        result = 31 * result + planAndPeriod.hashCode()
        return result
    }

    override fun toString(): String {
        return "BluesnapPrice(price=$price, currencyType=$currencyType, discountPercent=$discountPercent, planAndPeriod=$planAndPeriod)"
    }
}
