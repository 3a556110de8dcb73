/*
 * Models a purchasable plan with its price in two variants: one priced by a list of Google pricing
 * phases, the other by a numeric amount and a currency type. The base class lazily builds two
 * DecimalFormat patterns, one for whole amounts and one with two decimals, through createFormat,
 * which each variant overrides to place a currency symbol. Because the formats are lazy,
 * createFormat runs on first access, after the subclass's own properties such as firstPrice are
 * set.
 */
package com.welmebex.android.models

import androidx.compose.runtime.internal.StabilityInferred
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.PlanAndPeriod
import java.text.DecimalFormat
import java.util.Currency

@StabilityInferred(parameters = 0)
abstract class PlanWithPricing(open val planAndPeriod: PlanAndPeriod) {

    val wholeFormat by lazy { createFormat("#,###") }
    val centsFormat by lazy { createFormat("#,###.00") }

    abstract fun createFormat(format: String): DecimalFormat

    @StabilityInferred(parameters = 0)
    data class GooglePrice(
        val prices: List<GooglePricingPhase>,
        val offerToken: String,
        val offerTag: String?,
        override val planAndPeriod: PlanAndPeriod,
    ) : PlanWithPricing(planAndPeriod) {

        /**
         * prices.first() throws on an empty list, so a GooglePrice needs at least one pricing
         * phase to be constructed.
         */
        val firstPrice = prices.first().formattedPrice

        override fun createFormat(format: String): DecimalFormat {

            // An unknown or malformed currency code makes getInstance throw; runCatching turns
            // that into null, so the pattern falls back to having no symbol.
            val currency = runCatching {
                Currency.getInstance(prices.first().priceCurrencyCode)
            }.getOrNull()

            // In a DecimalFormat pattern an unquoted '.' is the decimal separator, so a period
            // inside the symbol is quoted to keep it literal.
            val symbol = currency?.symbol?.replace(".", "\'.\'")

            return if (symbol != null) {

                // put the symbol on the side where the formatted price shows it
                if (firstPrice.contains(symbol)) {
                    // For example, symbol "$" found in "$4.99" gives "$#,###.00"; a symbol the
                    // formatted price does not contain is placed after the number instead.
                    DecimalFormat("$symbol$format")
                } else {
                    DecimalFormat("$format$symbol")
                }

            } else {
                DecimalFormat(format)
            }
        }
    }

    @StabilityInferred(parameters = 0)
    data class BluesnapPrice(
        val price: Double,
        val currencyType: CurrencyType,
        val discountPercent: Double?,
        override val planAndPeriod: PlanAndPeriod,
    ) : PlanWithPricing(planAndPeriod) {

        /**
         * Formats the amount with two decimals and the currency type's symbol pattern; for
         * example, 1234.5 gives "1,234.50" around that symbol.
         */
        val priceText by lazy { centsFormat.format(price) }

        override fun createFormat(format: String): DecimalFormat {
            return DecimalFormat(currencyType.amountWithSymbol(format))
        }
    }
}
