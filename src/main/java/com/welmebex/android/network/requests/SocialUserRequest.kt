/*
 * Holds two required strings with no defaults. SocialUserRequestJsonAdapter reads and writes them.
 */
package com.welmebex.android.network.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SocialUserRequest(
        @Json(name = "token") val token: String,
        @Json(name = "feature") val feature: String
)
