/*
 * Converts GarsaNorGrowthResponse to and from a JSON object with three keys: monthlyChange,
 * garsaNorCurrentMonth and garsaNorLastYearPeriod. Each key is handled by a nullable adapter taken
 * from the Moshi instance at construction. fromJson walks the object's keys, matches each one
 * against options, and hands its value to the matching field adapter. toJson writes the same three
 * keys, in a fixed order, through the same adapters. Nothing changes after construction, so one
 * instance can serve repeated calls.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GarsaNorGrowthResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GarsaNorGrowthResponse>() {
    /**
     * The position of each name here is the index that selectName returns, so the when branches in
     * fromJson must follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("monthlyChange",
        "garsaNorCurrentMonth",
        "garsaNorLastYearPeriod")

    /**
     * javaObjectType asks for the boxed Double, so a JSON null can map to a Kotlin null.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "monthlyChange")

    private val nullableGarsaNorCurrentMonthAdapter:
            JsonAdapter<GarsaNorCurrentMonth?> =
            moshi.adapter(GarsaNorCurrentMonth::class.java, emptySet(),
                "garsaNorCurrentMonth")

    private val nullableGarsaNorLastYearPeriodAdapter:
            JsonAdapter<GarsaNorLastYearPeriod?> =
            moshi.adapter(GarsaNorLastYearPeriod::class.java, emptySet(),
                "garsaNorLastYearPeriod")

    override fun fromJson(reader: JsonReader): GarsaNorGrowthResponse {
        var monthlyChange: Double? = null
        var garsaNorCurrentMonth: GarsaNorCurrentMonth? = null
        var garsaNorLastYearPeriod: GarsaNorLastYearPeriod? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice is read twice, and the later value wins. A key missing from
            // the JSON leaves its field null.
            when (reader.selectName(options)) {
                0 -> monthlyChange = nullableDoubleAdapter.fromJson(reader)
                1 -> garsaNorCurrentMonth =
                    nullableGarsaNorCurrentMonthAdapter.fromJson(reader)
                2 -> garsaNorLastYearPeriod =
                    nullableGarsaNorLastYearPeriodAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GarsaNorGrowthResponse(
            monthlyChange = monthlyChange,
                garsaNorCurrentMonth = garsaNorCurrentMonth,
                garsaNorLastYearPeriod = garsaNorLastYearPeriod,
        )
    }

    override fun toJson(writer: JsonWriter, value_: GarsaNorGrowthResponse?) {
        // A null object is refused here, so callers that need to write null must wrap this adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("monthlyChange")
        nullableDoubleAdapter.toJson(writer, value_.monthlyChange)
        writer.name("garsaNorCurrentMonth")
        nullableGarsaNorCurrentMonthAdapter.toJson(writer, value_.garsaNorCurrentMonth)
        writer.name("garsaNorLastYearPeriod")
        nullableGarsaNorLastYearPeriodAdapter.toJson(writer,
            value_.garsaNorLastYearPeriod)
        writer.endObject()
    }

    /**
     * The capacity of 50 covers the 44 characters of GeneratedJsonAdapter(GarsaNorGrowthResponse).
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("GarsaNorGrowthResponse").append(')')
    }
}
