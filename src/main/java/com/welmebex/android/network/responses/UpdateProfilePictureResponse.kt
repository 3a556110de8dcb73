/*
 * Holds the string read from the "Picture" key of a response.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateProfilePictureResponse(

        @Json(name = "Picture")
        val picture: String = "",
)
