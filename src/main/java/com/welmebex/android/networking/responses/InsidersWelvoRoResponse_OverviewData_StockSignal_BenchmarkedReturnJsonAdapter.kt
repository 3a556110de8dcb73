/*
 * Converts between JSON objects and BenchmarkedReturn values, which carry an Int benchmark and a
 * Double return. fromJson collects the two fields into nullable locals and passes them to the
 * constructor by name. toJson writes them back in the same order.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class InsidersWelvoRoResponse_OverviewData_StockSignal_BenchmarkedReturnJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InsidersWelvoRoResponse.OverviewData.StockSignal.BenchmarkedReturn>() {
    /**
     * The JSON key "return" maps to the returnX property, both when reading here and when writing
     * in toJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("benchmark", "return")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "benchmark")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "returnX")

    override fun toString(): String = buildString(95) {
            append("GeneratedJsonAdapter(").append("InsidersWelvoRoResponse.OverviewData.StockSignal.BenchmarkedReturn").append(')')
        }

    override fun fromJson(reader: JsonReader):
            InsidersWelvoRoResponse.OverviewData.StockSignal.BenchmarkedReturn {
        // Both locals start null, so an object such as {"benchmark": 3} yields returnX = null. An
        // unknown key is skipped together with its whole value, however deeply nested.
        var benchmark: Int? = null
        var returnX: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> benchmark = nullableIntAdapter.fromJson(reader)
                1 -> returnX = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // There is no reflective constructor here; both arguments are passed by name even when
        // null.
        return InsidersWelvoRoResponse.OverviewData.StockSignal.BenchmarkedReturn(
            benchmark = benchmark,
            returnX = returnX
        )
    }

    override fun toJson(writer: JsonWriter,
            value: InsidersWelvoRoResponse.OverviewData.StockSignal.BenchmarkedReturn?) {
        // Writing a null value throws instead of emitting JSON null; wrap the adapter with
        // nullSafe() to allow that.
        if (value == null) {
            throw NullPointerException(
                    "value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("benchmark")
        nullableIntAdapter.toJson(writer, value.benchmark)
        writer.name("return")
        nullableDoubleAdapter.toJson(writer, value.returnX)
        writer.endObject()
    }
}
