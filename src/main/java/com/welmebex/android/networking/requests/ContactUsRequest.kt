/*
 * Contact message body in which name, email, message and typeId are required, while phone may be
 * left out when constructing and then takes its default.
 */
package com.welmebex.android.networking.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactUsRequest(
    @Json(name = "name")
    val name: String,
    @Json(name = "email")
    val email: String,
    @Json(name = "message")
    val message: String,
    @Json(name = "typeId")
    val typeId: String,
    @Json(name = "phone")
    val phone: String = "",
)
