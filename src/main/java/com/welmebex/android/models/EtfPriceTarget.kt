/*
 * Holds an ETF price target whose currency, price and upside may each be missing; hashing and
 * printing are overridden, while equality stays the generated data-class one.
 */
package com.welmebex.android.models

import com.welmebex.android.entities.CurrencyType

data class EtfPriceTarget (
    val currency: CurrencyType?,
    val price: Double?,
    val upsidePercent: Double?
) {
    // Hash and string form list price before currency
    override fun hashCode(): Int {
        // Each null field adds 0; the same three fields as equals are used, so equal targets hash
        // alike.
        var result = price?.hashCode() ?: 0
        result = 31 * result + (currency?.hashCode() ?: 0)
        result = 31 * result + (upsidePercent?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "EtfPriceTarget(price=$price, currency=$currency, upsidePercent=$upsidePercent)"
}
