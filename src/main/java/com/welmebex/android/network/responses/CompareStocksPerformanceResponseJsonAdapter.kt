/*
 * Converts CompareStocksPerformanceResponse to and from a JSON object that holds only a
 * "performances" array. The whole array, including each Performance inside it, is handed to one
 * list adapter that Moshi builds at construction. That list adapter in turn relies on Moshi
 * supplying an adapter for Performance.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CompareStocksPerformanceResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CompareStocksPerformanceResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("performances")

    /**
     * Types.newParameterizedType describes List<Performance> at runtime, because the class literal
     * alone would lose the element type.
     */
    private val nullableListOfNullablePerformanceAdapter:
            JsonAdapter<List<CompareStocksPerformanceResponse.Performance?>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                CompareStocksPerformanceResponse.Performance::class.java
            ), emptySet(), "performances")

    /**
     * Without a "performances" key the result holds a null list, not an empty one.
     */
    override fun fromJson(reader: JsonReader): CompareStocksPerformanceResponse {
        var performances: List<CompareStocksPerformanceResponse.Performance?>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> performances = nullableListOfNullablePerformanceAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Any other key is skipped together with its whole value, including nested
                    // arrays or objects.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CompareStocksPerformanceResponse(
            performances = performances
        )
    }

    override fun toJson(writer: JsonWriter, value_: CompareStocksPerformanceResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in " +
                    ".nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("performances")
        nullableListOfNullablePerformanceAdapter.toJson(writer, value_.performances)
        writer.endObject()
    }

    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(")
        append("CompareStocksPerformanceResponse")
        append(')')
    }
}
