/*
 * Maps one economic-calendar response item to a display row. Its release time is shifted to the
 * local time zone, and the previous, actual and estimate figures are rounded with roundValue. The
 * country filter and impact level are derived once, at construction.
 */
package com.welmebex.android.models

import com.welmebex.android.entities.Country
import com.welmebex.android.entities.Impact
import com.welmebex.android.network.responses.EconomicCalendarResponse
import com.welmebex.android.ui.adjustToLocalTimeZone
import d6.roundValue
import java.time.LocalDateTime

data class EconomicCalendarModel(
    val country: Country?,
    val impact: Impact,
    val releaseTime: LocalDateTime?,
    val event: String,
    val previousRelease:Double?,
    val actualRelease:Double?,
    val estimateRelease:Double?,
    val isPercent:Boolean
): CalendarModel {

    /**
     * A missing impact becomes Impact.NONE and a missing event becomes "-". isPercent is true only
     * when the unit is exactly "%".
     */
    constructor(schema: EconomicCalendarResponse.EconomicCalendarResponseItem) : this(
        country = schema.country,
        impact = schema.impact ?: Impact.NONE,
        releaseTime = schema.time?.adjustToLocalTimeZone(),
        event = schema.event ?: "-",
        previousRelease = schema.prev?.let { roundValue(it) },
        actualRelease = schema.actual?.let { roundValue(it) },
        estimateRelease = schema.estimate?.let { roundValue(it) },
        isPercent = schema.unit=="%"
    )

    val countryFilter = CountryFilterEnum.fromCountry(country)


    /**
     * Impact.NONE yields null, so rows without an impact carry no level.
     */
    val impactLevel: EconomicCalendarImpactEnum? = when(impact){
        Impact.NONE-> null
        Impact.LOW-> EconomicCalendarImpactEnum.LOW
        Impact.MEDIUM-> EconomicCalendarImpactEnum.MEDIUM
        Impact.HIGH-> EconomicCalendarImpactEnum.HIGH
    }
}
