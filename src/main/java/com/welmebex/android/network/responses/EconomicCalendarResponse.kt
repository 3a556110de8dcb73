/*
 * Models an economic-calendar response as a list of event entries, one
 * EconomicCalendarResponseItem per element.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.Country
import com.welmebex.android.entities.Impact
import java.time.LocalDateTime

class EconomicCalendarResponse : ArrayList<EconomicCalendarResponse.EconomicCalendarResponseItem>(){

    /**
     * Every property is nullable and has no default, so a missing or null key gives null rather
     * than an error. The time field needs a LocalDateTime adapter registered with Moshi.
     */
    @JsonClass(generateAdapter = true)
    data class EconomicCalendarResponseItem(
        @Json(name = "actual")
        val actual: Double?,
        @Json(name = "country")
        val country: Country?,
        @Json(name = "estimate")
        val estimate: Double?,
        @Json(name = "event")
        val event: String?,
        @Json(name = "impact")
        val impact: Impact?,
        @Json(name = "prev")
        val prev: Double?,
        @Json(name = "time")
        val time: LocalDateTime?,
        @Json(name = "unit")
        val unit: String?
    )
}
