/*
 * Visitor metric kinds, parsed by Moshi from the JSON names "Visits" and "Unique", each with a
 * display string.
 */
package com.welmebex.android.entities

import com.squareup.moshi.Json
import com.welmebex.android.R

enum class VisitorType(override val stringRes: Int) : WithStringRes {
    @Json(name = "Visits")
    VISITS(R.string.visitor_visits),

    @Json(name = "Unique")
    UNIQUE(R.string.visitor_unique)
}
