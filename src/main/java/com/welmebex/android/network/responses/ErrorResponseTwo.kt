/*
 * Holds an error body whose text arrives under the JSON key "msg".
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorResponseTwo(
    @Json(name = "msg")
    val error: String?
)
