/*
 * Holds the reply to a plan upgrade: an optional success flag and an optional URL, either of which
 * may be null.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BluesnapUpgradePlanResponse(
    @param:Json(name = "isSuccessfullyUpdate")
    val isSuccessfullyUpdate: Boolean?,
    @param:Json(name = "successUrl")
    val successUrl: String?,
)
