/*
 * Reads a @RatingStringType string as a RatingType: the input is uppercased, then looked up in
 * stringValueMap, with NONE for any miss; writing always throws.
 */
package com.welmebex.android.network.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.welmebex.android.entities.RatingType

class RatingTypeStringAdapter {

    @FromJson
    @RatingStringType
    fun fromJson(input: String) = RatingType.stringValueMap.getOrDefault(input.uppercase(), RatingType.NONE)

    @ToJson
    fun toJson(@RatingStringType output: RatingType): String = throw UnsupportedOperationException("cant serialize RatingType to String")
}
