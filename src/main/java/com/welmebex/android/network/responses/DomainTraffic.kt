/*
 * Holds one domain's traffic record read from JSON, with every property nullable and bound by
 * @Json to its key.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DomainTraffic(
    @Json(name = "isSubDomain") val isSubDomain: Boolean?,
    @Json(name = "onlineCategoryID") val onlineCategoryID: Int?,
    @Json(name = "url") val url: String?,
    @Json(name = "garsaNor") val garsaNor: List<GarsaNor>?
)
