/*
 * Converts the screener response between JSON and ScreenerResponse: an optional count plus two
 * lists that Moshi reads through parameterized List adapters. The JSON key "data" maps to the
 * mainData property in both directions, while count and extraData keep their names. fromJson
 * passes what it read straight to the constructor, with null for absent keys, and toJson writes
 * all three keys in order.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ScreenerResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ScreenerResponse>() {
    /**
     * Index order (count, data, extraData) must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("count", "data", "extraData")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "count")

    /**
     * Built from a parameterized List<Data> type so Moshi supplies a collection adapter that hands
     * each element to the Data adapter.
     */
    private val nullableListOfNullableDataAdapter: JsonAdapter<List<ScreenerResponse.Data>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ScreenerResponse.Data::class.java), emptySet(), "mainData")

    private val nullableListOfNullableExtraDataAdapter:
            JsonAdapter<List<ScreenerResponse.ExtraData>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ScreenerResponse.ExtraData::class.java), emptySet(), "extraData")

    /**
     * 38 is the exact length: 21 for the prefix, 16 for the type name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("ScreenerResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): ScreenerResponse {
        var count: Int? = null
        var mainData: List<ScreenerResponse.Data>? = null
        var extraData: List<ScreenerResponse.ExtraData>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> count = nullableIntAdapter.fromJson(reader)

                // The "data" key fills mainData; renaming either side means changing this branch,
                // the options list and toJson together.
                1 -> mainData = nullableListOfNullableDataAdapter.fromJson(reader)

                2 -> extraData =
                        nullableListOfNullableExtraDataAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ScreenerResponse(count = count, mainData = mainData, extraData = extraData)
    }

    override fun toJson(writer: JsonWriter, value: ScreenerResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        nullableIntAdapter.toJson(writer, value.count)
        writer.name("data")
        // Written under "data", not "mainData", so the output reads back through fromJson.
        nullableListOfNullableDataAdapter.toJson(writer, value.mainData)
        writer.name("extraData")
        nullableListOfNullableExtraDataAdapter.toJson(writer, value.extraData)
        writer.endObject()
    }
}
