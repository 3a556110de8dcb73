/*
 * Converts RemoveFromWatchlistRequest to and from a JSON object with one key, ticker. Reading
 * loops over the object, keeps the ticker value from the String adapter, skips every other name,
 * and then requires that ticker was found. Writing emits just that key and rejects a null value.
 */
package com.welmebex.android.networking.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RemoveFromWatchlistRequestJsonAdapter(
        moshi: Moshi
) : JsonAdapter<RemoveFromWatchlistRequest>() {
    /**
     * With one option, selectName returns 0 for ticker and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ticker")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "ticker")

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("RemoveFromWatchlistRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): RemoveFromWatchlistRequest {
        var ticker: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for ticker throws here; a later duplicate ticker replaces the first
                // value.
                0 -> ticker = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ticker",
                        "ticker", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If no ticker key appeared, for example in {}, a missing-property error is thrown
        // instead.
        return RemoveFromWatchlistRequest(
            ticker = ticker ?: throw Util.missingProperty("ticker", "ticker", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RemoveFromWatchlistRequest?) {
        // Null is refused; nullSafe() must wrap the adapter to write null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ticker")
        stringAdapter.toJson(writer, value.ticker)
        writer.endObject()
    }
}
