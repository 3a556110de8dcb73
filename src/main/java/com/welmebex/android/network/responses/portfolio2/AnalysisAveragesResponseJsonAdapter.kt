/*
 * Converts JSON objects to and from AnalysisAveragesResponse for Moshi, covering the keys beta,
 * dividendSummary, peRatio and totalPositivePERatioPercentage. fromJson walks the object once and
 * matches each key by its position in options. It hands the value either to a shared Double
 * adapter or to the adapter Moshi supplies for DividendSummary, which reads the nested object.
 * toJson writes the same four keys in a fixed order.
 */
package com.welmebex.android.network.responses.portfolio2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

internal class AnalysisAveragesResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<AnalysisAveragesResponse>() {
    @Volatile
    private var constructorRef: Constructor<AnalysisAveragesResponse>? = null

    /**
     * The position of each name is the index that selectName returns, so this order must stay in
     * step with the when branches in fromJson; for example, peRatio is index 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("beta", "dividendSummary",
            "peRatio", "totalPositivePERatioPercentage")

    /**
     * One Double adapter serves beta, peRatio and totalPositivePERatioPercentage alike.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "beta")

    private val nullableDividendSummaryAdapter:
            JsonAdapter<AnalysisAveragesResponse.DividendSummary?> =
            moshi.adapter(AnalysisAveragesResponse.DividendSummary::class.java, emptySet(),
                    "dividendSummary")

    override fun fromJson(reader: JsonReader): AnalysisAveragesResponse {
        // Every local starts at null, so a key missing from the JSON leaves its property null.
        var beta: Double? = null
        var dividendSummary: AnalysisAveragesResponse.DividendSummary? = null
        var peRatio: Double? = null
        var totalPositivePERatioPercentage: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice overwrites the earlier value, so the last one wins.
            when (reader.selectName(options)) {
                0 -> beta = nullableDoubleAdapter.fromJson(reader)
                1 -> dividendSummary = nullableDividendSummaryAdapter.fromJson(reader)
                2 -> peRatio = nullableDoubleAdapter.fromJson(reader)
                3 -> totalPositivePERatioPercentage = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AnalysisAveragesResponse(
            beta = beta,
            dividendSummary = dividendSummary,
            peRatio = peRatio,
            totalPositivePERatioPercentage = totalPositivePERatioPercentage
        )
    }

    override fun toJson(writer: JsonWriter, value_: AnalysisAveragesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("beta")
        nullableDoubleAdapter.toJson(writer, value_.beta)
        writer.name("dividendSummary")
        nullableDividendSummaryAdapter.toJson(writer, value_.dividendSummary)
        writer.name("peRatio")
        nullableDoubleAdapter.toJson(writer, value_.peRatio)
        writer.name("totalPositivePERatioPercentage")
        nullableDoubleAdapter.toJson(writer, value_.totalPositivePERatioPercentage)
        writer.endObject()
    }

    /**
     * The capacity of 46 is the exact length: 21 for the prefix, 24 for the type name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("AnalysisAveragesResponse").append(')')
    }
}
