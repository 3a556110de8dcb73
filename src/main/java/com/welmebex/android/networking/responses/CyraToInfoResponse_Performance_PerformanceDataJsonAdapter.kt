/*
 * Converts one performance data point, an object with avgReturn, date and size, all of them
 * optional. avgReturn and size share one nullable Double adapter. date goes through the
 * LocalDateTime adapter taken from the Moshi instance passed to the constructor. fromJson reads
 * the keys in any order and skips unknown ones, while toJson always writes the three keys in a
 * fixed order.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.time.LocalDateTime

class CyraToInfoResponse_Performance_PerformanceDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CyraToInfoResponse.Performance.PerformanceData>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("avgReturn", "date", "size")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "avgReturn")
    /**
     * Moshi has no built-in adapter for java.time types, so one must be registered on the Moshi
     * instance passed in, or this lookup fails when the adapter is constructed. The text format of
     * date is whatever that registered adapter reads and writes.
     */
    private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
        moshi.adapter(LocalDateTime::class.java, emptySet(), "date")

    override fun toString(): String = buildString(71) {
        append("GeneratedJsonAdapter(").append("CyraToInfoResponse.Performance.PerformanceData").append(')')
    }

    override fun fromJson(reader: JsonReader): CyraToInfoResponse.Performance.PerformanceData {
        var avgReturn: Double? = null
        var date: LocalDateTime? = null
        var size: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> avgReturn = nullableDoubleAdapter.fromJson(reader)
                1 -> date = nullableLocalDateTimeAdapter.fromJson(reader)
                // Index 2 (size) reuses the Double adapter from index 0, so size accepts the same
                // numeric forms as avgReturn.
                2 -> size = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"avgReturn":1.5,"size":3.0} gives avgReturn 1.5, date null and size 3.0, with
        // date null because its key is missing.
        return CyraToInfoResponse.Performance.PerformanceData(
                avgReturn = avgReturn,
                date = date,
                size = size
                )
    }

    override fun toJson(writer: JsonWriter, value: CyraToInfoResponse.Performance.PerformanceData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written in the order avgReturn, date, size, whatever order fromJson read
        // them in.
        writer.beginObject()
        writer.name("avgReturn")
        nullableDoubleAdapter.toJson(writer, value.avgReturn)
        writer.name("date")
        nullableLocalDateTimeAdapter.toJson(writer, value.date)
        writer.name("size")
        nullableDoubleAdapter.toJson(writer, value.size)
        writer.endObject()
    }
}
