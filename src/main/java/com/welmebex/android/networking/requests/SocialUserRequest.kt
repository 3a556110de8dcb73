/*
 * Request body carrying one token, serialized under the key "token".
 */
package com.welmebex.android.networking.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SocialUserRequest(
    @Json(name = "token") val token: String,
)
