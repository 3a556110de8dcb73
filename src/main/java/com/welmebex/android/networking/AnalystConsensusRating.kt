/*
 * Lists analyst consensus levels with integer codes 0 to 5. Moshi reads each level from the JSON
 * string named in its @Json annotation.
 */
package com.welmebex.android.networking

import com.squareup.moshi.Json

enum class AnalystConsensusRating(private val value: Int) : IValueEnum {
    @Json(name = "N/A")
    NA(0),
    @Json(name = "StrongSell")
    STRONG_SELL(1),
    @Json(name = "ModerateSell")
    MODERATE_SELL(2),
    @Json(name = "Hold")
    HOLD(3),
    @Json(name = "ModerateBuy")
    MODERATE_BUY(4),
    @Json(name = "StrongBuy")
    STRONG_BUY(5);

    /**
     * Returns the private code as the IValueEnum value, so NA gives 0.
     */
    override fun getValue(): Int {
        return value
    }
}
