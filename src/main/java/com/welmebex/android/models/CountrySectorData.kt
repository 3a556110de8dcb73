/*
 * Groups a country with its list of sector data.
 */
package com.welmebex.android.models

import com.welmebex.android.entities.Country

data class CountrySectorData(
    val country: Country,
    val sectors: List<SectorData>
)
