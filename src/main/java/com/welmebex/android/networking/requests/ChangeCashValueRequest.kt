/*
 * Holds an optional id and the new and old cash values as strings; any field may be null or
 * absent.
 */
package com.welmebex.android.networking.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangeCashValueRequest(
    @Json(name = "id")
    val id: Int?,
    @Json(name = "NewCashValue")
    val newCashValue: String?,
    @Json(name = "OldCashValue")
    val oldCashValue: String?
)
