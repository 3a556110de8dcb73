/*
 * Converts PortfolioPerformanceBenchmarkResponse to and from JSON with Moshi. The constructor
 * resolves two delegate adapters: one shared by the three monthly-return fields and one shared by
 * the two Sharpe values. fromJson routes each key through the options table into locals and builds
 * the response once the object closes. toJson writes the five fields back in the same order.
 */
package com.welmebex.android.network.responses.portfolio2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class PortfolioPerformanceBenchmarkResponseJsonAdapter :
    JsonAdapter<PortfolioPerformanceBenchmarkResponse> {
    /**
     * The order here fixes the indices selectName returns, from 0 for averageMonthlyReturns to 4
     * for bestPerformingSharpe, so reordering these names means changing the when branches in
     * fromJson to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("averageMonthlyReturns",
            "bestPerformingMonthlyReturns", "spyMonthlyReturns", "averageSharpe",
            "bestPerformingSharpe")

    private val nullablePortfolioMonthlyReturnsAdapter:
            JsonAdapter<PortfolioPerformanceSummary.PortfolioMonthlyReturns?>

    private val nullableDoubleAdapter: JsonAdapter<Double?>

    public constructor(moshi: Moshi) : super() {
        // The trailing string only labels the field for Moshi's lookup error messages; this single
        // adapter also serves bestPerformingMonthlyReturns and spyMonthlyReturns.
        nullablePortfolioMonthlyReturnsAdapter =
                moshi.adapter(PortfolioPerformanceSummary.PortfolioMonthlyReturns::class.java,
        emptySet(), "averageMonthlyReturns")
        nullableDoubleAdapter = moshi.adapter(Double::class.javaObjectType, emptySet(),
                "averageSharpe")
    }

    override fun fromJson(reader: JsonReader): PortfolioPerformanceBenchmarkResponse {
        var averageMonthlyReturns: PortfolioPerformanceSummary.PortfolioMonthlyReturns? = null
        var bestPerformingMonthlyReturns: PortfolioPerformanceSummary.PortfolioMonthlyReturns? =
                null
        var spyMonthlyReturns: PortfolioPerformanceSummary.PortfolioMonthlyReturns? = null
        var averageSharpe: Double? = null
        var bestPerformingSharpe: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the option's index, or -1 for a key not in options; a repeated
            // key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 ->
                    averageMonthlyReturns = nullablePortfolioMonthlyReturnsAdapter.fromJson(reader)
                1 -> bestPerformingMonthlyReturns =
                        nullablePortfolioMonthlyReturnsAdapter.fromJson(reader)
                2 -> spyMonthlyReturns =
                        nullablePortfolioMonthlyReturnsAdapter.fromJson(reader)
                3 -> averageSharpe = nullableDoubleAdapter.fromJson(reader)
                4 -> bestPerformingSharpe = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys that never appeared stay null, so an empty object {} yields a response with all
        // five properties null; no field is checked as required.
        return PortfolioPerformanceBenchmarkResponse(
                averageMonthlyReturns = averageMonthlyReturns,
                bestPerformingMonthlyReturns = bestPerformingMonthlyReturns,
                spyMonthlyReturns = spyMonthlyReturns,
                averageSharpe = averageSharpe,
                bestPerformingSharpe = bestPerformingSharpe
        )
    }

    /**
     * Writes every name in options order; for a null property, the writer's serializeNulls setting
     * decides whether the pair is emitted or dropped.
     */
    override fun toJson(writer: JsonWriter, value_: PortfolioPerformanceBenchmarkResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("averageMonthlyReturns")
        nullablePortfolioMonthlyReturnsAdapter.toJson(writer, value_.averageMonthlyReturns)
        writer.name("bestPerformingMonthlyReturns")
        nullablePortfolioMonthlyReturnsAdapter.toJson(writer, value_.bestPerformingMonthlyReturns)
        writer.name("spyMonthlyReturns")
        nullablePortfolioMonthlyReturnsAdapter.toJson(writer, value_.spyMonthlyReturns)
        writer.name("averageSharpe")
        nullableDoubleAdapter.toJson(writer, value_.averageSharpe)
        writer.name("bestPerformingSharpe")
        nullableDoubleAdapter.toJson(writer, value_.bestPerformingSharpe)
        writer.endObject()
    }

    /**
     * Capacity 59 is the exact length of the result: 21 characters of prefix, 37 of class name and
     * 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(59) {
            append("GeneratedJsonAdapter(").append("PortfolioPerformanceBenchmarkResponse")
            append(')')
        }
}
