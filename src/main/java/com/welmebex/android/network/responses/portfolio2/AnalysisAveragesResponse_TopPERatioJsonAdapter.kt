/*
 * Maps AnalysisAveragesResponse.TopPERatio to and from a JSON object with the keys displayName,
 * peRatio, stockListingId, stockTypeId and ticker. A String adapter serves displayName and ticker,
 * a Double adapter serves peRatio, and an Int adapter serves both ids. fromJson matches keys by
 * their index in options and skips unknown ones, then builds the value from whatever it found.
 * toJson writes every key in the same order.
 */
package com.welmebex.android.network.responses.portfolio2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class AnalysisAveragesResponse_TopPERatioJsonAdapter(moshi: Moshi) :
    JsonAdapter<AnalysisAveragesResponse.TopPERatio>() {
    /**
     * The order here fixes the indices used by fromJson: displayName 0, peRatio 1, stockListingId
     * 2, stockTypeId 3, ticker 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("displayName", "peRatio",
            "stockListingId", "stockTypeId", "ticker")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "displayName")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "peRatio")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "stockListingId")

    /**
     * Every field starts at null and is assigned only on a matching key, so an empty object {}
     * produces a TopPERatio with all five properties null.
     */
    override fun fromJson(reader: JsonReader): AnalysisAveragesResponse.TopPERatio {
        var displayName: String? = null
        var peRatio: Double? = null
        var stockListingId: Int? = null
        var stockTypeId: Int? = null
        var ticker: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> displayName = nullableStringAdapter.fromJson(reader)
                1 -> peRatio = nullableDoubleAdapter.fromJson(reader)
                2 -> stockListingId = nullableIntAdapter.fromJson(reader)
                3 -> stockTypeId = nullableIntAdapter.fromJson(reader)
                4 -> ticker = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be skipped; skipping only the name would
                    // leave the value to be read as the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AnalysisAveragesResponse.TopPERatio(
            displayName = displayName,
            peRatio = peRatio,
            stockListingId = stockListingId,
            stockTypeId = stockTypeId,
            ticker = ticker
        )
    }

    override fun toJson(writer: JsonWriter, value_: AnalysisAveragesResponse.TopPERatio?) {
        // Null is rejected here, so callers that may pass null must wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("displayName")
        nullableStringAdapter.toJson(writer, value_.displayName)
        writer.name("peRatio")
        nullableDoubleAdapter.toJson(writer, value_.peRatio)
        writer.name("stockListingId")
        nullableIntAdapter.toJson(writer, value_.stockListingId)
        writer.name("stockTypeId")
        nullableIntAdapter.toJson(writer, value_.stockTypeId)
        writer.name("ticker")
        nullableStringAdapter.toJson(writer, value_.ticker)
        writer.endObject()
    }

    /**
     * The capacity of 57 is 21 for the prefix, 35 for the type name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("AnalysisAveragesResponse.TopPERatio").append(')')
    }
}
