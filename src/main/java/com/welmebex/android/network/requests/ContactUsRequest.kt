/*
 * Holds name, email, message and type id strings, all required, plus a phone string that takes a
 * default when omitted.
 */
package com.welmebex.android.network.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactUsRequest(
    @Json(name = "name") val name: String,
    @Json(name = "email") val email: String,
    @Json(name = "message") val message: String,
    @Json(name = "typeId") val typeId: String,
    @Json(name = "phone") val phone: String = "",

)
