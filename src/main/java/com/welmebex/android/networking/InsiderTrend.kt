/*
 * Insider buying or selling as read from JSON, where "-" maps to NA.
 */
package com.welmebex.android.networking

import com.squareup.moshi.Json

enum class InsiderTrend {

    @Json(name = "-") NA,
    @Json(name = "BoughtShares") BOUGHT_SHARES,
    @Json(name = "SoldShares") SOLD_SHARES

}
