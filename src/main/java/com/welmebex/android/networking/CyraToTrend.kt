/*
 * Direction of change as read from JSON, where "-" maps to NA.
 */
package com.welmebex.android.networking

import com.squareup.moshi.Json

enum class CyraToTrend {

    @Json(name = "-") NA,
    @Json(name = "Increased") INCREASED,
    @Json(name = "Decreased") DECREASED

}
