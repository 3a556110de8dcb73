/*
 * Converts one yearly performance figure, made of a Double performance value and an Int year,
 * between JSON and AggregateScoreResponse.Performance.YearlyPerformance. fromJson collects the two
 * keys in any order and skips unknown ones. toJson writes performance, then year.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AggregateScoreResponse_Performance_YearlyPerformanceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AggregateScoreResponse.Performance.YearlyPerformance>() {

    private val options: JsonReader.Options = JsonReader.Options.of("performance", "year")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "performance")

    /**
     * Asking for Int's boxed Java type gives a nullable integer adapter. A JSON number such as
     * 2021.5, or one beyond Int range, makes reading fail rather than being rounded.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "year")

    override fun fromJson(reader: JsonReader): AggregateScoreResponse.Performance.YearlyPerformance {
        reader.beginObject()

        // Fields stay null until their key is read. For example, an object without "year" still
        // yields a YearlyPerformance whose year is null.
        var performance: Double? = null
        var year: Int? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> performance = nullableDoubleAdapter.fromJson(reader)

                1 -> year = nullableIntAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return AggregateScoreResponse.Performance.YearlyPerformance(
            performance = performance,
            year = year
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: AggregateScoreResponse.Performance.YearlyPerformance?
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()

        writer.name("performance")
        nullableDoubleAdapter.toJson(writer, value_.performance)

        writer.name("year")
        nullableIntAdapter.toJson(writer, value_.year)

        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(AggregateScoreResponse.Performance.YearlyPerformance)"
}
