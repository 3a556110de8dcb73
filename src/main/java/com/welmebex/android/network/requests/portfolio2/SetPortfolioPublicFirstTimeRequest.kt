/*
 * Carries a required user full name and an optional description, serialized under JSON keys of the
 * same names.
 */
package com.welmebex.android.network.requests.portfolio2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SetPortfolioPublicFirstTimeRequest(
    @Json(name = "userFullName")
    val userFullName: String,

    @Json(name = "description")
    val description: String?
)
