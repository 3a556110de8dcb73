/*
 * Converts a Ticker, a wrapper around one nullable ticker string, to and from JSON. It uses the
 * same pattern as the Lists adapter: keys are read by their option index and written in a fixed
 * order.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ComparisonListsResponse_Lists_TickerJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ComparisonListsResponse.Lists.Ticker>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ticker")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "ticker",
        )

    /**
     * An object with no ticker key, including {}, gives Ticker(ticker = null). Other keys are
     * skipped, so {"ticker":"X","extra":[1,2]} yields Ticker(ticker = "X").
     */
    override fun fromJson(reader: JsonReader): ComparisonListsResponse.Lists.Ticker {
        var ticker: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> ticker = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ComparisonListsResponse.Lists.Ticker(
            ticker = ticker,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ComparisonListsResponse.Lists.Ticker?,
    ) {
        // A null Ticker is rejected before any output, so the writer is never left with an open
        // object.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ticker")
        nullableStringAdapter.toJson(writer, value_.ticker)
        writer.endObject()
    }

    /**
     * A capacity of 58 equals the length of the appended text.
     */
    override fun toString(): String = buildString(58) { append("GeneratedJsonAdapter(ComparisonListsResponse.Lists.Ticker)") }
}
