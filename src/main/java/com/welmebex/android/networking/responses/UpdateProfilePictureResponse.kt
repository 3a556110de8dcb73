/*
 * Response holding the profile picture string from the JSON key Picture, with a default used when
 * the key is absent.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateProfilePictureResponse (
    @Json(name = "Picture")
    val picture: String = ""
)
