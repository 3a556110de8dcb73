/*
 * Moshi adapter for @ZeroAsNull longs: a 0 reads as null, and a null writes back as 0.
 */
package com.welmebex.android.network.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class ZeroAsNullAdapter {
    @FromJson
    @ZeroAsNull
    fun fromJson(value: Long?): Long? = value?.takeIf { it != 0L }

    @ToJson
    fun toJson(@ZeroAsNull value: Long?): Long = value ?: 0L
}
