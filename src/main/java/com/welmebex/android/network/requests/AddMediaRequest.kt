/*
 * Request body carrying a list of media slugs under the JSON key "slugs".
 */
package com.welmebex.android.network.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddMediaRequest(@Json(name = "slugs") val slugs:List<String>)
