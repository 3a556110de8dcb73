/*
 * Models the kinds of traffic filter as a closed set, each exposing a display name and a unique
 * flag.
 */
package com.welmebex.android.models

import com.welmebex.android.entities.DeviceType
import com.welmebex.android.entities.VisitorType
import com.welmebex.android.models.graphemodels.WorldMapCountries

sealed class TrafficFilters(open val name: String, open val unique: Boolean) {

    data class CountryFilter(val country: WorldMapCountries, override val name: String, override val unique: Boolean) :
        TrafficFilters(name, unique)

    /**
     * Device and visitor filters always pass unique as true; a domain filter uses its url as its
     * name and is never unique.
     */
    data class DevicesFilter(val device: DeviceType, override val name: String) : TrafficFilters(name, true)

    data class DomainFilter(val url: String) : TrafficFilters(url, false)

    data class VisitorsFilter(val visitor: VisitorType, override val name: String) : TrafficFilters(name, true)
}
