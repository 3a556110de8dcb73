/*
 * A ticker and company pair, read from JSON through a Moshi generated adapter.
 */
package com.welmebex.android.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromotableStock(
    val ticker: String,
    val company: String
)
