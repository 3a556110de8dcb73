/*
 * Converts the performance block, an object that holds three optional lists under average, cyraTo
 * and spy, each a list of PerformanceData entries. One parameterized List adapter from Moshi
 * handles all three keys in both directions, so parsing of the elements is left to whatever
 * adapter Moshi supplies for PerformanceData. fromJson fills the three lists by options index and
 * skips any other key, and toJson writes the three keys back. An absent key leaves its list null,
 * while an empty JSON array gives an empty list.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CyraToInfoResponse_PerformanceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CyraToInfoResponse.Performance>() {
    /**
     * selectName indexes 0, 1 and 2 map to average, cyraTo and spy in the when below, so this
     * order and those branches must change together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("average", "cyraTo", "spy")

    /**
     * Built from List<PerformanceData> and shared by average, cyraTo and spy. Each element is
     * decoded by Moshi's adapter for PerformanceData.
     */
    private val nullableListOfNullablePerformanceDataAdapter:
            JsonAdapter<List<CyraToInfoResponse.Performance.PerformanceData?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CyraToInfoResponse.Performance.PerformanceData::class.java), emptySet(), "average")

    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("CyraToInfoResponse.Performance").append(')')
    }

    override fun fromJson(reader: JsonReader): CyraToInfoResponse.Performance {
        var average: List<CyraToInfoResponse.Performance.PerformanceData?>? = null
        var cyraTo: List<CyraToInfoResponse.Performance.PerformanceData?>? = null
        var spy: List<CyraToInfoResponse.Performance.PerformanceData?>? = null
        reader.beginObject()
        // Each list value is read in full by the list adapter before the loop asks for the next
        // key, so nested arrays never reach selectName.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> average = nullableListOfNullablePerformanceDataAdapter.fromJson(reader)
                // Example: {"cyraTo":[],"spy":null} gives average null, cyraTo an empty list and
                // spy null.
                1 -> cyraTo =
                    nullableListOfNullablePerformanceDataAdapter.fromJson(reader)
                2 -> spy = nullableListOfNullablePerformanceDataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CyraToInfoResponse.Performance(
                average = average,
                cyraTo = cyraTo,
                spy = spy
                )
    }

    override fun toJson(writer: JsonWriter, value: CyraToInfoResponse.Performance?) {
        // fromJson always returns an object, but a nullable Performance field elsewhere needs a
        // nullSafe wrapper around this adapter before it can be written.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("average")
        // Series are written in options order: average, cyraTo, spy.
        nullableListOfNullablePerformanceDataAdapter.toJson(writer, value.average)
        writer.name("cyraTo")
        nullableListOfNullablePerformanceDataAdapter.toJson(writer, value.cyraTo)
        writer.name("spy")
        nullableListOfNullablePerformanceDataAdapter.toJson(writer, value.spy)
        writer.endObject()
    }
}
