/*
 * Request body holding one uid string, serialized under the JSON key "uid".
 */
package com.welmebex.android.network.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ToggleExpertAlertsRequest(
    @Json(name = "uid")
    val uid: String
)
