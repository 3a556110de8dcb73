/*
 * Maps the OverallPerformance summary to and from a JSON object with three keys: averageReturn as
 * a Double, and goodTransactions and totalTransactions as Ints. fromJson accepts the keys in any
 * order and skips unknown ones. toJson writes the three names back in the fixed order of options.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class IndividualPortfolioResponse_OverallPerformanceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IndividualPortfolioResponse.OverallPerformance>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "averageReturn", "goodTransactions", "totalTransactions"
    )

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "averageReturn")

    /**
     * Shared by both integer counts; decoding does not check any relationship between them, such
     * as goodTransactions not exceeding totalTransactions.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "goodTransactions")

    override fun fromJson(reader: JsonReader): IndividualPortfolioResponse.OverallPerformance {
        var averageReturn: Double? = null
        var goodTransactions: Int? = null
        var totalTransactions: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // For {"totalTransactions":10,"averageReturn":0.5} the matches are 2 and then 0, which
            // leaves goodTransactions null in the result.
            when (reader.selectName(options)) {
                0 -> averageReturn = nullableDoubleAdapter.fromJson(reader)
                1 -> goodTransactions = nullableIntAdapter.fromJson(reader)
                2 -> totalTransactions = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return IndividualPortfolioResponse.OverallPerformance(
            averageReturn = averageReturn,
            goodTransactions = goodTransactions,
            totalTransactions = totalTransactions
        )
    }

    override fun toJson(writer: JsonWriter, value_: IndividualPortfolioResponse.OverallPerformance?) {
        // A null value throws instead of writing JSON null; wrapping this adapter with nullSafe()
        // is what lets null pass through.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("averageReturn")
        nullableDoubleAdapter.toJson(writer, value_.averageReturn)
        writer.name("goodTransactions")
        nullableIntAdapter.toJson(writer, value_.goodTransactions)
        writer.name("totalTransactions")
        nullableIntAdapter.toJson(writer, value_.totalTransactions)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(68) {
            append("GeneratedJsonAdapter(").append("IndividualPortfolioResponse.OverallPerformance")
            append(')')
        }
}
