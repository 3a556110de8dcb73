/*
 * Reads and writes AnalysisAveragesResponse.DividendSummary as a JSON object with the keys value
 * and yield, both nullable doubles handled by one shared Double adapter. fromJson fills two locals
 * while walking the object and builds the summary at the end, and toJson writes both keys in the
 * same order.
 */
package com.welmebex.android.network.responses.portfolio2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class AnalysisAveragesResponse_DividendSummaryJsonAdapter(moshi: Moshi) :
    JsonAdapter<AnalysisAveragesResponse.DividendSummary>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value", "yield")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "value")

    override fun fromJson(reader: JsonReader): AnalysisAveragesResponse.DividendSummary {
        var value: Double? = null
        var divYield: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> value = nullableDoubleAdapter.fromJson(reader)
                // The JSON key yield is stored in the divYield property, and toJson maps it back
                // the same way.
                1 -> divYield = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AnalysisAveragesResponse.DividendSummary(
            value = value,
            divYield = divYield
        )
    }

    override fun toJson(writer: JsonWriter, value_: AnalysisAveragesResponse.DividendSummary?) {
        // Null is rejected here, so callers that may pass null must wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        nullableDoubleAdapter.toJson(writer, value_.value)
        writer.name("yield")
        nullableDoubleAdapter.toJson(writer, value_.divYield)
        writer.endObject()
    }

    /**
     * The capacity of 62 is the exact length: a 21-character prefix, a 40-character type name and
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(62) {
        append("GeneratedJsonAdapter(").append("AnalysisAveragesResponse.DividendSummary").append(')')
    }
}
