/*
 * Maps the three-key JSON object for PortfolioExpertsResponseItem.Recommendations to and from its
 * Kotlin class using Moshi adapters fetched once at construction. fromJson tolerates any key order
 * and unknown keys, while toJson writes good, ratio and total in that order.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PortfolioExpertsResponseItem_RecommendationsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PortfolioExpertsResponseItem.Recommendations>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("good", "ratio", "total")
    /**
     * good and total share this one adapter. The field name passed here only labels errors from
     * the lookup.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "good")
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "ratio")

    override fun fromJson(reader: JsonReader): PortfolioExpertsResponseItem.Recommendations {
        var good: Int? = null
        var ratio: Double? = null
        var total: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> good = nullableIntAdapter.fromJson(reader)
                // ratio is read on its own and is not checked against good and total, so a ratio
                // that does not agree with them passes through as given.
                1 -> ratio = nullableDoubleAdapter.fromJson(reader)
                2 -> total = nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return PortfolioExpertsResponseItem.Recommendations(
            good = good,
            ratio = ratio,
            total = total
        )
    }

    override fun toJson(writer: JsonWriter, value_: PortfolioExpertsResponseItem.Recommendations?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("good")
        nullableIntAdapter.toJson(writer, value_.good)
        writer.name("ratio")
        nullableDoubleAdapter.toJson(writer, value_.ratio)
        writer.name("total")
        nullableIntAdapter.toJson(writer, value_.total)
        writer.endObject()
    }

    /**
     * Capacity 66 is the exact length of the result: 21 for the prefix, 44 for the class name and
     * 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(66) {
        append("GeneratedJsonAdapter(")
        append("PortfolioExpertsResponseItem.Recommendations")
        append(')')
    }
}
