package com.welmebex.android.entities

import com.squareup.moshi.Json

enum class SearchResultCategory {
    @Json(name = "ticker")
    TICKER,
    @Json(name = "analyst")
    ANALYST,
    @Json(name = "blogger")
    BLOGGER,
    @Json(name = "insider")
    INSIDER,
    @Json(name = "institution")
    INSTITUTION,
    @Json(name = "fund")
    FUND,
    @Json(name = "etf")
    ETF,
    NONE,
}
