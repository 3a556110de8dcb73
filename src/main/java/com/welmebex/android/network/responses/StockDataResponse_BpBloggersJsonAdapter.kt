/*
 * Converts StockDataResponse.BpBloggers to and from a JSON object holding two string arrays,
 * bearish and bullish. Both keys share one list adapter that Moshi builds at construction.
 * fromJson fills two locals and builds the value, and toJson writes both keys in a fixed order.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class StockDataResponse_BpBloggersJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StockDataResponse.BpBloggers>() {
    private val options: JsonReader.Options = JsonReader.Options.of("bearish", "bullish")

    /**
     * The parameterized List<String> type makes Moshi supply a collection adapter that decodes
     * each element with its String adapter; "bearish" only labels errors.
     */
    private val nullableListOfNullableStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "bearish")

    override fun toString(): String = buildString(50) { append("GeneratedJsonAdapter(StockDataResponse.BpBloggers)") }

    /**
     * An absent key leaves its list null, while an empty JSON array gives an empty list, so
     * callers can tell "not sent" from "sent empty".
     */
    override fun fromJson(reader: JsonReader): StockDataResponse.BpBloggers {
        var bearish: List<String>? = null
        var bullish: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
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

    /**
     * Both lists are written even when null; the writer's serializeNulls setting decides whether
     * those pairs appear in the output.
     */
    override fun toJson(writer: JsonWriter, value_: StockDataResponse.BpBloggers?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bearish")
        nullableListOfNullableStringAdapter.toJson(writer, value_.bearish)
        writer.name("bullish")
        nullableListOfNullableStringAdapter.toJson(writer, value_.bullish)
        writer.endObject()
    }
}
