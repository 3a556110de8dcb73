/*
 * Reads a string marked @PortfolioStringType as a PortfolioType by exact lookup in valueMap, with
 * NOT_DEFINED for any unmatched string; writing always throws.
 */
package com.welmebex.android.network.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.welmebex.android.entities.PortfolioType

class PortfolioTypeStringAdapter {

    @FromJson
    @PortfolioStringType
    fun fromJson(input: String) = PortfolioType.valueMap.getOrDefault(input, PortfolioType.NOT_DEFINED)

    @ToJson
    fun toJson(@PortfolioStringType input: PortfolioType): String = throw UnsupportedOperationException("cant serialize PortfolioType to String")
}
