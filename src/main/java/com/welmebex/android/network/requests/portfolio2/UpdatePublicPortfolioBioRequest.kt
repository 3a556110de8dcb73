/*
 * Carries the required description text, sent under the JSON key description.
 */
package com.welmebex.android.network.requests.portfolio2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdatePublicPortfolioBioRequest(
    @Json(name = "description")
    val description : String)
