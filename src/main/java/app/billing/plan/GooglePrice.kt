/*
 * Wraps one or more store price phases for a plan. The first phase is the current price and the
 * last is the later one. From them it derives a fractional discount and the later formatted price.
 * formatPrice puts the currency symbol on the same side the store's own text does. The prices list
 * must not be empty, because first() is read during construction.
 */
package app.billing.plan

import com.welmebex.android.entities.PlanAndPeriod
import java.text.DecimalFormat
import java.util.Currency

class GooglePrice(
    val prices: ArrayList<PlanPriceInfo>,
    val offerToken: String,
    val offerTag: String?,
    override val planAndPeriod: PlanAndPeriod,
) : PlanPricing() {

    /**
     * prices.first() throws NoSuchElementException for an empty list, so an empty list fails
     * construction.
     */
    val formattedPrice = prices.first().formattedPrice

    val discountPercent: Double?
    val lastFormattedPrice: String?

    init {
        // This is a fraction of the last price, not a percent. With a first price of 2.99 and a
        // last of 9.99, it gives 1 - 2.99/9.99 ≈ 0.70. A single phase has nothing to compare
        // against, so it gives null.
        discountPercent = if (prices.size > 1) {
            1 - prices.first().price / prices.last().price
        } else {
            null
        }
        lastFormattedPrice = if (prices.size > 1) prices.last().formattedPrice else null
    }

    /**
     * An unknown currency code makes Currency.getInstance throw. runCatching turns that into a
     * null symbol, and the plain pattern is used.
     */
    override fun formatPrice(decimalPattern: String): DecimalFormat {
        // The quoted currency symbol goes before or after the pattern, as in the formatted price.
        val currencySymbolStr = runCatching { Currency.getInstance(prices.first().currencyCode) }
            .getOrNull()?.symbol

        return if (currencySymbolStr != null) {
            val symbol = currencySymbolStr.replace(".", "\'.\'")
            // A formattedPrice of "$4.99" contains "$", so the pattern becomes "'$'#,###" with the
            // symbol as a prefix. Otherwise the symbol is appended as a suffix.
            if (formattedPrice.contains(symbol)) {
                DecimalFormat("\'$symbol\'$decimalPattern")
            } else {
                DecimalFormat("$decimalPattern\'$symbol\'")
            }
        } else {
            // With no symbol found, only the number is formatted.
            DecimalFormat(decimalPattern)
        }
    }

    override fun getPriceValue(): Double? {
        return discountPercent
    }

    /**
     * Returns the store's text for the first phase as it was given, not reformatted.
     */
    override val priceText: String
        get() = formattedPrice

    /**
     * Null when there is only one phase.
     */
    override val periodLabel: String?
        get() = lastFormattedPrice

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GooglePrice) return false

        // This is list equality, so order matters, and PlanPriceInfo's equals decides whether two
        // elements match.
        if (prices != other.prices) return false
        if (offerToken != other.offerToken) return false
        if (offerTag != other.offerTag) return false
        if (planAndPeriod != other.planAndPeriod) return false

        return true
    }

    override fun hashCode(): Int {
        var result = prices.hashCode()
        result = 31 * result + offerToken.hashCode()
        result = 31 * result + (offerTag?.hashCode() ?: 0)
        result = 31 * result + planAndPeriod.hashCode()
        return result
    }

    override fun toString(): String {
        return "GooglePrice(prices=$prices, offerToken=$offerToken, offerTag=$offerTag, planAndPeriod=$planAndPeriod)"
    }
}
