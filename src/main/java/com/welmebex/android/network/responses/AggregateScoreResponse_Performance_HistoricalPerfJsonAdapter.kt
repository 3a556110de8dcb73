/*
 * Converts one historical data point, made of a timestamp and a performance number, between JSON
 * and AggregateScoreResponse.Performance.HistoricalPerf. fromJson reads the date and performance
 * keys in any order, ignores other keys and leaves missing ones null. toJson writes date first,
 * then performance.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.time.LocalDateTime

class AggregateScoreResponse_Performance_HistoricalPerfJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AggregateScoreResponse.Performance.HistoricalPerf>() {

    private val options: JsonReader.Options = JsonReader.Options.of("date", "performance")

    /**
     * Moshi has no built-in java.time support, so this lookup needs the Moshi instance passed in
     * to provide a LocalDateTime adapter. That adapter decides which date text is accepted, and
     * without one, constructing this class fails.
     */
    private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
        moshi.adapter(LocalDateTime::class.java, emptySet(), "date")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "performance")

    override fun fromJson(reader: JsonReader): AggregateScoreResponse.Performance.HistoricalPerf {
        reader.beginObject()

        var date: LocalDateTime? = null
        var performance: Double? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> date = nullableLocalDateTimeAdapter.fromJson(reader)

                1 -> performance = nullableDoubleAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return AggregateScoreResponse.Performance.HistoricalPerf(
            date = date,
            performance = performance
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: AggregateScoreResponse.Performance.HistoricalPerf?
    ) {
        // This method cannot write a null point. Wrapping the adapter with nullSafe() writes JSON
        // null for it instead.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()

        writer.name("date")
        nullableLocalDateTimeAdapter.toJson(writer, value_.date)

        writer.name("performance")
        nullableDoubleAdapter.toJson(writer, value_.performance)

        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(AggregateScoreResponse.Performance.HistoricalPerf)"
}
