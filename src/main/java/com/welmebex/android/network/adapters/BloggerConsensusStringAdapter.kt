/*
 * Moshi adapter that reads JSON strings marked with the BloggerConsensusString qualifier into
 * BloggerConsensus values by map lookup; it only reads.
 */
package com.welmebex.android.network.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.welmebex.android.entities.BloggerConsensus

class BloggerConsensusStringAdapter {
    @FromJson
    @BloggerConsensusString
    fun fromJson(value: String): BloggerConsensus? {
        // An unknown string gives null instead of failing the read.
        return BloggerConsensus.stringValueMap[value]
    }

    /**
     * Writing a qualified BloggerConsensus always throws IllegalStateException, so such fields can
     * only be read.
     */
    @ToJson
    fun toJson(@BloggerConsensusString value: BloggerConsensus): String = throw IllegalStateException("converting to JSON not supported")
}
