/*
 * Describes a JSON payload that holds traffic and fiscal-period lists, domain and country name
 * lists, two period end times and a frequency code.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.PeriodFrequencyType

import java.time.LocalDateTime

/**
 * Every property is nullable and has no default, so a key left out of the JSON becomes null
 * instead of failing to parse.
 */
@JsonClass(generateAdapter = true)
data class GarsaNorResponse(
    @Json(name = "domainTraffic") val domainTraffic: List<DomainTraffic>?,
        @Json(name = "fiscalPeriods") val fiscalPeriods: List<FiscalPeriod>?,
        @Json(name = "domains") val domains: List<String>?,
        @Json(name = "mainDomains") val mainDomains: List<String>?,
        @Json(name = "countries") val countries: List<String>?,
        @Json(name = "periodEnding") val periodEnding: LocalDateTime?,
        @Json(name = "nextPeriodEnding") val nextPeriodEnding: LocalDateTime?,
        @Json(name = "frequencyCode") val frequencyCode: PeriodFrequencyType?,
)
