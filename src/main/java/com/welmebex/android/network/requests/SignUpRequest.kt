/*
 * Holds the sign-up fields. @JsonClass(generateAdapter = true) makes Moshi use
 * SignUpRequestJsonAdapter, which applies these defaults for path, tel, tryLogin and feature when
 * their keys are absent.
 */
package com.welmebex.android.network.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SignUpRequest(
        @Json(name = "email") val email: String,
        @Json(name = "fcmToken") val fcmToken: String,
        @Json(name = "password") val password: String,
        @Json(name = "path") val path: String = "/smart-portfolio/welcome",
        @Json(name = "tel") val tel: String = "",
        @Json(name = "tryLogin") val tryLogin: Boolean = false,
        @Json(name = "feature") val feature: String = ""
)
