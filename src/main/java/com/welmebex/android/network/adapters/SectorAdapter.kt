/*
 * Converts integer sector codes to Sector for Moshi. Reading matches the first sector in
 * declaration order whose value or alternateValue equals the input. Writing emits only value.
 */
package com.welmebex.android.network.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.welmebex.android.entities.Sector

class SectorAdapter {

    @FromJson
    fun fromJson(value: Int?) : Sector? {
        for (sector in Sector.values()) {
            if ((value != null && sector.value == value) || sector.alternateValue == value) {
                return sector
            }
        }
        return null
    }

    @ToJson
    fun toJson(value: Sector?): Int? {
        return value?.value
    }
}
