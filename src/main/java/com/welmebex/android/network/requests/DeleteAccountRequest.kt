/*
 * Holds one token, named CancellationToken in JSON, with a fallback default.
 */
package com.welmebex.android.network.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteAccountRequest(
      @Json(name="CancellationToken")
      val token: String = "default"
)
