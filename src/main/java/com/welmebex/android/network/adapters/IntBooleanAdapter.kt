/*
 * Converts qualified booleans to JSON ints and back.
 */
package com.welmebex.android.network.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class IntBooleanAdapter {
    @ToJson
    fun toJson(@IntBoolean value: Boolean?) = if (value == true) 1 else 0

    /**
     * Only 1 reads as true; 0, 2 or null read as false, never null.
     */
    @FromJson
    @IntBoolean
    fun fromJson(value: Int?): Boolean? = value == 1
}
