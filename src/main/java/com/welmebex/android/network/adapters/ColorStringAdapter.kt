/*
 * Moshi adapter for @HexColor values, from a colour string to a colour int and back.
 */
package com.welmebex.android.network.adapters

import android.graphics.Color
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class ColorStringAdapter {
    @FromJson
    @HexColor
    fun fromJson(value: String?): Int? = value?.let { Color.parseColor(it) }

    /**
     * Always writes eight hex digits with alpha, so opaque red becomes "#FFFF0000".
     */
    @ToJson
    fun toJson(@HexColor value: Int?): String? = value?.let { String.format("#%08X", it) }
}
