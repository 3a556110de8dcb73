/*
 * Reads a @SectorString string as the Sector whose enum name equals the uppercased input; null or
 * unmatched input gives null, and writing always throws.
 */
package com.welmebex.android.network.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.welmebex.android.entities.Sector

class SectorStringAdapter {

    val sectorMap = Sector.values().associateBy { it.name }
    @FromJson
    @SectorString
    fun fromJson(value: String?) = value?.let {sectorMap[it.uppercase()]}

    @ToJson
    fun toJson(@SectorString value: Sector?) : String = throw UnsupportedOperationException()

}
