/*
 * Declares the shape of a holidays calendar reply: nine optional sections, each a map from string
 * keys to lists of holiday entries, read and written through Moshi.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDateTime

@JsonClass(generateAdapter = true)
data class HolidaysCalendarResponse(

    @Json(name = "canada")
    val canadaItems: Map<String, List<HolidayResponseItem>>?,

    @Json(name = "uk")
    val ukItems: Map<String, List<HolidayResponseItem>>?,

    @Json(name = "us")
    val usItems: Map<String, List<HolidayResponseItem>>?,

    @Json(name = "australia")
    val australiaItems: Map<String, List<HolidayResponseItem>>?,

    @Json(name = "germany")
    val germanyItems: Map<String, List<HolidayResponseItem>>?,

    @Json(name = "spain")
    val spainItems: Map<String, List<HolidayResponseItem>>?,

    @Json(name = "singapore")
    val singaporeItems: Map<String, List<HolidayResponseItem>>?,

    @Json(name = "france")
    val franceItems: Map<String, List<HolidayResponseItem>>?,

    @Json(name = "italy")
    val italyItems: Map<String, List<HolidayResponseItem>>?,
) {

    /**
     * One holiday entry. All three properties are nullable, so a missing or null key yields null
     * rather than a failure.
     */
    @JsonClass(generateAdapter = true)
    data class HolidayResponseItem(
        @Json(name = "date")
        val date: LocalDateTime?,

        @Json(name = "name")
        val name: String?,

        @Json(name = "partialDay")
        val partialDay: Boolean?,
    )
}
