/*
 * Market-cap filter choices. Each choice wraps a MarketCap network value together with a numeric
 * value and a label. The companion caches the constants once, and allValues and fromNetworkEnum
 * both read that cached list.
 */
package com.welmebex.android.models

import androidx.annotation.StringRes
import com.welmebex.android.R
import com.welmebex.android.entities.IValueEnum
import com.welmebex.android.entities.MarketCap
import com.welmebex.android.entities.WithStringRes

enum class MarketCapFilterGlobalEnum(val networkEnum: MarketCap, override val value: Int, @StringRes override val stringRes: Int) :
    IValueEnum, WithStringRes {

    /**
     * Values run 0 to 4 from MEGA to MICRO, matching the ordinals.
     */
    MEGA(MarketCap.MEGA, 0,R.string.marketCapMegaExpanded),
    LARGE(MarketCap.LARGE, 1, R.string.marketCapLargeExpanded),
    MEDIUM(MarketCap.MEDIUM, 2, R.string.marketCapMediumExpanded),
    SMALL(MarketCap.SMALL, 3, R.string.marketCapSmallExpanded),
    MICRO(MarketCap.MICRO, 4, R.string.marketCapMicroExpanded);

    companion object {
        /**
         * This list is built once when the companion initialises, so allValues hands back the same
         * list instance on every call.
         */
        val all = values().toList()

        @JvmStatic
        fun allValues(): List<MarketCapFilterGlobalEnum> = all

        /**
         * Scans the list in order and returns the first constant whose networkEnum equals cap. It
         * returns null if none match.
         */
        fun fromNetworkEnum(cap: MarketCap) = all.firstOrNull { it.networkEnum == cap }
    }
}
