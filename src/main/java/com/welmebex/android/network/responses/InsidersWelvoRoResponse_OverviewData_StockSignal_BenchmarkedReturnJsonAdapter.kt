/*
 * Converts InsidersWelvoRoResponse.OverviewData.StockSignal.BenchmarkedReturn to and from a JSON
 * object holding an integer "benchmark" and a decimal "return". The JSON key "return" is a Kotlin
 * keyword, so the value is held in the property returnX. Reading and writing both keep the wire
 * name "return".
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class InsidersWelvoRoResponse_OverviewData_StockSignal_BenchmarkedReturnJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InsidersWelvoRoResponse.OverviewData.StockSignal.BenchmarkedReturn>() {

    /**
     * Index 1 is the JSON key "return", and this string, not the property name, is what must match
     * the payload.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("benchmark", "return")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(
        Int::class.javaObjectType, emptySet(), "benchmark"
    )

    /**
     * The "returnX" argument names the Kotlin property and plays no part in matching JSON keys.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(
        Double::class.javaObjectType, emptySet(), "returnX"
    )

    override fun fromJson(
        reader: JsonReader
    ): InsidersWelvoRoResponse.OverviewData.StockSignal.BenchmarkedReturn {
        reader.beginObject()
        var benchmark: Int? = null
        var returnX: Double? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> benchmark = nullableIntAdapter.fromJson(reader)
                // A JSON integer such as 5 is accepted here and becomes 5.0.
                1 -> returnX = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return InsidersWelvoRoResponse.OverviewData.StockSignal.BenchmarkedReturn(
            benchmark = benchmark,
            returnX = returnX
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: InsidersWelvoRoResponse.OverviewData.StockSignal.BenchmarkedReturn?
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("benchmark")
        nullableIntAdapter.toJson(writer, value.benchmark)
        // Writes the wire key "return", so output that fromJson reads back lands in returnX again.
        writer.name("return")
        nullableDoubleAdapter.toJson(writer, value.returnX)
        writer.endObject()
    }

    override fun toString(): String = buildString(95) {
        append("GeneratedJsonAdapter(")
            .append("InsidersWelvoRoResponse.OverviewData.StockSignal.BenchmarkedReturn")
        append(')')
    }
}
