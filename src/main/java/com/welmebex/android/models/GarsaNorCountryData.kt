package com.welmebex.android.models

import com.welmebex.android.entities.DeviceType
import com.welmebex.android.entities.VisitorType
import com.welmebex.android.models.graphemodels.WorldMapCountries
import java.time.LocalDate

/** A domain's visits from one country in one month, by device and visitor type. */
data class GarsaNorCountryData(
    val date: LocalDate?,
    val visits: Map<Pair<DeviceType?, VisitorType?>, Long>,
    val country: WorldMapCountries,
    val domain: String
) {
    fun isNotInternational(): Boolean = country != WorldMapCountries.INTERNATIONAL
}
