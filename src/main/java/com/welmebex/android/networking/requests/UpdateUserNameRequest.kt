/*
 * Request body carrying one required name string, sent under the JSON key name.
 */
package com.welmebex.android.networking.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateUserNameRequest(
    @Json(name = "name")
    val name: String
)
