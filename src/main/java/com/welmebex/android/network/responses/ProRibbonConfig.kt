/*
 * Maps a JSON object onto seven nullable fields, and @JsonClass asks for a generated adapter. The
 * @HexColor qualifier makes Moshi convert backgroundColor with the adapter registered for that
 * qualifier, which produces an Int.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.welmebex.android.network.adapters.HexColor

@JsonClass(generateAdapter = true)
data class ProRibbonConfig(
    @Json(name = "backgroundColor")
    @HexColor
    val backgroundColor: Int?,
    @Json(name = "messageText")
    val messageText: String?,
    @Json(name = "actionText")
    val actionText: String?,
    @Json(name = "iosLocationId")
    val iosLocationId: String?,
    @Json(name = "androidLocationId")
    val androidLocationId: String?,
    @Json(name = "focusedFeatureTab")
    val focusedFeatureTab: Int?,
    @Json(name = "androidStyleColor")
    val androidStyleColor: String?
)
