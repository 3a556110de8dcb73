/*
 * Converts RemoveFromWatchlistRequest to and from a JSON object with a single string field,
 * ticker. fromJson walks the object's names, keeps the ticker value and skips any other key, then
 * builds the request. toJson writes that one field back. Both directions share one string adapter
 * taken from the Moshi instance at construction.
 */
package com.welmebex.android.network.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RemoveFromWatchlistRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RemoveFromWatchlistRequest>() {
    /**
     * selectName returns 0 for the name ticker and -1 for any name not listed here.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ticker")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "ticker")

    override fun fromJson(reader: JsonReader): RemoveFromWatchlistRequest {
        var ticker: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for ticker throws at once, and a repeated ticker key keeps
                // the last value read.
                0 -> ticker =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("ticker", "ticker", reader)
                
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RemoveFromWatchlistRequest(
            ticker = ticker ?: throw Util.missingProperty("ticker", "ticker", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RemoveFromWatchlistRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ticker")
        stringAdapter.toJson(writer, value_.ticker)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RemoveFromWatchlistRequest)"
}
