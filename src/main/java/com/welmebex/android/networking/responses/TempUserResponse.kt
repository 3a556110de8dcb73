/*
 * Holds a temporary user's credentials and optional settings; keys missing from JSON take the
 * declared defaults, so an absent email or password becomes an empty string.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TempUserResponse(
    @Json(name = "credentials") val credentials: Credentials = Credentials(),
    @Json(name = "settings") val settings: UserSettingsSchema? = UserSettingsSchema(),
) {
    @JsonClass(generateAdapter = true)
    data class Credentials(
        @Json(name = "email") val email: String = "",
        @Json(name = "password") val password: String = "",
    )
}
