/*
 * Converts one JSON object to and from a StockDataResponse.BpBloggers holding two nullable string
 * lists, bearish and bullish. One list adapter, built from the parameterized type List<String>,
 * reads and writes both fields. Unknown keys are skipped on read, and both keys are always
 * written, bearish first.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class StockDataResponse_BpBloggersJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StockDataResponse.BpBloggers>() {

    private val options: JsonReader.Options = JsonReader.Options.of("bearish", "bullish")

    /**
     * A JSON array becomes a List and JSON null becomes null; a missing key also leaves the field
     * null.
     */
    private val nullableListOfNullableStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
                    "bearish")

    /**
     * Capacity equals the label length: 21 + 28 + 1 = 50.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("StockDataResponse.BpBloggers").append(')')
    }

    override fun fromJson(reader: JsonReader): StockDataResponse.BpBloggers {
        var bearish: List<String>? = null
        var bullish: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated bearish key replaces the earlier list rather than merging with it.
                0 -> bearish = nullableListOfNullableStringAdapter.fromJson(reader)
                1 -> bullish = nullableListOfNullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StockDataResponse.BpBloggers(
                bearish = bearish,
                bullish = bullish
        )
    }

    override fun toJson(writer: JsonWriter, value: StockDataResponse.BpBloggers?) {
        // Null input throws; wrap with nullSafe() to write JSON null instead.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bearish")
        nullableListOfNullableStringAdapter.toJson(writer, value.bearish)

        writer.name("bullish")
        nullableListOfNullableStringAdapter.toJson(writer, value.bullish)

        writer.endObject()
    }
}
