/*
 * Models a response made of login credentials and optional settings; every field has a default, so
 * an absent JSON key takes that default instead of failing.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TempUserResponse(
    @Json(name = "credentials") val credentials: Credentials = Credentials(),
    @Json(name = "settings") val settings: UserSettingsSchema? = UserSettingsSchema()
) {
    @JsonClass(generateAdapter = true)
    data class Credentials(
        @Json(name = "email") val email: String = "",
        @Json(name = "password") val password: String = ""
    )
}
