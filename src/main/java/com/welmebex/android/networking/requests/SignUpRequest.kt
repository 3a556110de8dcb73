/*
 * Sign-up request body in which email and password are required; fcmToken, path, tel and tryLogin
 * have defaults, so callers may leave them out.
 */
package com.welmebex.android.networking.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SignUpRequest(
  @Json(name = "email")
  val email: String,
  @Json(name = "fcmToken")
  val fcmToken: String = "",
  @Json(name = "password")
  val password: String,
  @Json(name = "path")
  val path: String = "/smart-portfolio/welcome",
  @Json(name = "tel")
  val tel: String = "",
  @Json(name = "tryLogin")
  val tryLogin: Boolean = false
)
