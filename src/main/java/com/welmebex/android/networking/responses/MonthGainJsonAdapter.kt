/*
 * Converts JSON objects to and from MonthGain. Because every property is nullable, fromJson needs
 * no presence mask or reflection: each key found is read into a local, absent keys stay null, and
 * the primary constructor is called directly. toJson writes gain, month and year in that order.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class MonthGainJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MonthGain>() {
    private val options: JsonReader.Options = JsonReader.Options.of("gain", "month", "year")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "gain")

    /**
     * One boxed Int adapter serves both month and year, since both are Int? fields.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "month")

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("MonthGain").append(')')
    }

    /**
     * A key that appears twice overwrites the earlier value, and an empty object yields a
     * MonthGain with all three fields null.
     */
    override fun fromJson(reader: JsonReader): MonthGain {
        var gain: Double? = null
        var month: Int? = null
        var year: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> gain = nullableDoubleAdapter.fromJson(reader)
                1 -> month = nullableIntAdapter.fromJson(reader)
                // Index 2 is "year" in the options table; it reuses the month adapter.
                2 -> year = nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // An absent key and an explicit JSON null both arrive here as null and cannot be told
        // apart.
        return MonthGain(
            gain = gain,
            month = month,
            year = year
        )
    }

    override fun toJson(writer: JsonWriter, value: MonthGain?) {
        // Null values are rejected; wrap with nullSafe() to write them.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("gain")
        nullableDoubleAdapter.toJson(writer, value.gain)
        writer.name("month")
        nullableIntAdapter.toJson(writer, value.month)
        writer.name("year")
        nullableIntAdapter.toJson(writer, value.year)
        writer.endObject()
    }
}
