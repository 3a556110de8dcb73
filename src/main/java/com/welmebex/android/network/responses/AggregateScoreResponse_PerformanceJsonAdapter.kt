/*
 * Converts a named performance record between JSON and AggregateScoreResponse.Performance, which
 * holds a name and two lists: historical points and yearly figures. fromJson walks the object's
 * keys, hands each list to an adapter Moshi builds for a List of that element type, and keeps the
 * last value seen for each key. toJson writes historicalPerf, name and yearlyPerformance in that
 * order. List elements are read and written by whatever adapters the Moshi instance holds for
 * HistoricalPerf and YearlyPerformance, so this class handles only the outer object.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AggregateScoreResponse_PerformanceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AggregateScoreResponse.Performance>() {

    /**
     * Each name's index here is what selectName returns, so this order must match the numbered
     * branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("historicalPerf", "name", "yearlyPerformance")

    /**
     * Types.newParameterizedType builds the List<HistoricalPerf> type at runtime, since a plain
     * class literal cannot carry the element type. Moshi then picks its collection adapter and
     * looks up the element adapter from the same instance.
     */
    private val nullableListOfNullableHistoricalPerfAdapter:
            JsonAdapter<List<AggregateScoreResponse.Performance.HistoricalPerf>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                AggregateScoreResponse.Performance.HistoricalPerf::class.java
            ), emptySet(), "historicalPerf"
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableListOfNullableYearlyPerformanceAdapter:
            JsonAdapter<List<AggregateScoreResponse.Performance.YearlyPerformance>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java, AggregateScoreResponse.Performance.YearlyPerformance::class.java
            ), emptySet(), "yearlyPerformance"
        )

    override fun fromJson(reader: JsonReader): AggregateScoreResponse.Performance {
        reader.beginObject()

        var historicalPerf: List<AggregateScoreResponse.Performance.HistoricalPerf>? = null
        var name: String? = null
        var yearlyPerformance: List<AggregateScoreResponse.Performance.YearlyPerformance>? =
            null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> historicalPerf = nullableListOfNullableHistoricalPerfAdapter.fromJson(reader)

                1 -> name = nullableStringAdapter.fromJson(reader)

                2 ->
                    yearlyPerformance =
                        nullableListOfNullableYearlyPerformanceAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes a whole nested object or array, so an unknown key with a
                    // structured value is dropped entirely and the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return AggregateScoreResponse.Performance(
            historicalPerf = historicalPerf,
            name = name,
            yearlyPerformance = yearlyPerformance
        )
    }

    /**
     * All three keys are written even when a field is null. Whether a null field then appears in
     * the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: AggregateScoreResponse.Performance?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()

        writer.name("historicalPerf")
        nullableListOfNullableHistoricalPerfAdapter.toJson(writer, value_.historicalPerf)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)

        writer.name("yearlyPerformance")
        nullableListOfNullableYearlyPerformanceAdapter.toJson(writer, value_.yearlyPerformance)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AggregateScoreResponse.Performance)"
}
