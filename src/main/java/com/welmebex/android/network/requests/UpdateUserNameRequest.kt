/*
 * Request body that carries a single required user name string for Moshi.
 */
package com.welmebex.android.network.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateUserNameRequest(
    @Json(name = "name")
    val name: String
)
