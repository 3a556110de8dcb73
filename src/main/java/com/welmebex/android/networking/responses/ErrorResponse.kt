/*
 * Holds the error text carried by a JSON "message" field.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorResponse(
    @Json(name = "message") val error: String?,
)
