/*
 * Converts the general-performance part of an aggregate score response between a JSON object and
 * AggregateScoreResponse.GeneralPerformance, which holds three optional numbers. fromJson matches
 * each key against the options table, reads its value through one shared Double? adapter, and
 * builds the object after the JSON object closes. toJson writes alpha, averageAnnualizedReturn and
 * totalReturn in that fixed order through the same adapter.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AggregateScoreResponse_GeneralPerformanceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AggregateScoreResponse.GeneralPerformance>() {

    /**
     * The position of each name here is the index that selectName returns, so the when branches in
     * fromJson depend on this order. Reordering the names without changing the branches would fill
     * the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("alpha", "averageAnnualizedReturn", "totalReturn")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "alpha")

    override fun fromJson(reader: JsonReader): AggregateScoreResponse.GeneralPerformance {
        reader.beginObject()

        // A key absent from the JSON leaves its field null, and if a key appears twice the later
        // value wins.
        var alpha: Double? = null
        var averageAnnualizedReturn: Double? = null
        var totalReturn: Double? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> alpha = nullableDoubleAdapter.fromJson(reader)

                1 -> averageAnnualizedReturn = nullableDoubleAdapter.fromJson(reader)

                2 -> totalReturn = nullableDoubleAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return AggregateScoreResponse.GeneralPerformance(
            alpha = alpha,
            averageAnnualizedReturn = averageAnnualizedReturn,
            totalReturn = totalReturn
        )
    }

    /**
     * This method rejects a null value. Callers that may hold null wrap the adapter with
     * nullSafe(), which writes JSON null instead.
     */
    override fun toJson(writer: JsonWriter, value_: AggregateScoreResponse.GeneralPerformance?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()

        writer.name("alpha")
        nullableDoubleAdapter.toJson(writer, value_.alpha)

        writer.name("averageAnnualizedReturn")
        nullableDoubleAdapter.toJson(writer, value_.averageAnnualizedReturn)

        writer.name("totalReturn")
        nullableDoubleAdapter.toJson(writer, value_.totalReturn)

        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(AggregateScoreResponse.GeneralPerformance)"
}
