package com.welmebex.android.models

import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.ui.formatAmount

/**
 * A quote's statistics as the stock page shows them: the day's range (low to high, with the
 * price's place in it) and the volume, open, previous close and market cap as display texts.
 * The empty model (no quote) hides the range.
 */
data class QuotesStatisticsModel(
    @JvmField val min: Float = 0f,
    @JvmField val max: Float = 0f,
    @JvmField val price: Double = 0.0,
    @JvmField val volume: String = "-",
    @JvmField val open: String = "-",
    @JvmField val previousClose: String = "-",
    @JvmField val marketCap: String = "-",
    @JvmField val currency: CurrencyType? = null,
) {
    /** No range to show when the high is not above the low. */
    @JvmField val hidden: Boolean = max <= min

    /** The price's place between the low (0) and the high (100). */
    @JvmField val position: Int =
        if (hidden) 0 else (((price - min) / (max - min)) * 100).toInt().coerceIn(0, 100)

    @JvmField val minText: String = min.toDouble().formatAmount(currency, true)
    @JvmField val maxText: String = max.toDouble().formatAmount(currency, true)
}
