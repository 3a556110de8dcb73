/*
 * Converts between a JSON object with the keys "gain", "month" and "year" and
 * IndividualPortfolioResponse.AverageReturn.MonthGain. One Double adapter and one Int adapter,
 * both resolved from Moshi at construction, handle both directions, and the Int adapter serves
 * both month and year. Missing keys leave their fields null, and unknown keys are skipped.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class IndividualPortfolioResponse_AverageReturn_MonthGainJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IndividualPortfolioResponse.AverageReturn.MonthGain>() {
    /**
     * Branch 0 reads gain, 1 reads month and 2 reads year; this order and the branches in fromJson
     * must stay aligned.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("gain",
            "month",
            "year")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "gain")

    /**
     * This adapter is shared by month and year, and a value with a fraction, such as 3.5, fails
     * the read.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "month")

    /**
     * 73 = 21 characters of prefix + 51 of type name + 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(73) {
        append("GeneratedJsonAdapter(").append("IndividualPortfolioResponse.AverageReturn.MonthGain").append(')')
    }

    override fun fromJson(reader: JsonReader): IndividualPortfolioResponse.AverageReturn.MonthGain {
        var gain: Double? = null
        var month: Int? = null
        var year: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // The keys may come in any order, and a repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> gain = nullableDoubleAdapter.fromJson(reader)
                1 -> month = nullableIntAdapter.fromJson(reader)
                2 -> year = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value keeps the reader aligned on the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return IndividualPortfolioResponse.AverageReturn.MonthGain(
            gain = gain,
            month = month,
            year = year,
        )
    }

    override fun toJson(writer: JsonWriter,
                        value_: IndividualPortfolioResponse.AverageReturn.MonthGain?) {
        // Null is rejected; wrap the adapter with nullSafe() to write JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The output order is always gain, month, year.
        writer.beginObject()
        writer.name("gain")
        nullableDoubleAdapter.toJson(writer, value_.gain)
        writer.name("month")
        nullableIntAdapter.toJson(writer, value_.month)
        writer.name("year")
        nullableIntAdapter.toJson(writer, value_.year)
        writer.endObject()
    }
}
