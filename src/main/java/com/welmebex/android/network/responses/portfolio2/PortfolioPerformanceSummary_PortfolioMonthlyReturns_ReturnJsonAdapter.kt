/*
 * Converts one monthly entry, holding a month, a year and a return figure, between JSON and
 * PortfolioPerformanceSummary.PortfolioMonthlyReturns.Return. The JSON key return maps to the
 * property returnX in both fromJson and toJson, so the wire name and the Kotlin name must be kept
 * paired by hand. Unknown keys are skipped, and absent ones leave their field null.
 */
package com.welmebex.android.network.responses.portfolio2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PortfolioPerformanceSummary_PortfolioMonthlyReturns_ReturnJsonAdapter(moshi: Moshi) :
    JsonAdapter<PortfolioPerformanceSummary.PortfolioMonthlyReturns.Return>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "month",
        "return",
        "year",
    )

    /**
     * Shared by month and year; it reads JSON numbers as Int, so a fractional value such as 3.5
     * makes the parse fail rather than being rounded.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, setOf(), "month")

    /**
     * The returnX label only names this lookup in errors; the key actually read and written is
     * return.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, setOf(), "returnX")

    override fun fromJson(reader: JsonReader): PortfolioPerformanceSummary.PortfolioMonthlyReturns.Return {
        var month: Int? = null
        var returnX: Double? = null
        var year: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For {"month":3,"return":-0.8}, month becomes 3, returnX becomes -0.8 and year stays
            // null.
            when (reader.selectName(this.options)) {
                0 -> month = this.nullableIntAdapter.fromJson(reader)
                1 -> returnX = this.nullableDoubleAdapter.fromJson(reader)
                2 -> year = this.nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PortfolioPerformanceSummary.PortfolioMonthlyReturns.Return(
            month = month,
            returnX = returnX,
            year = year,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PortfolioPerformanceSummary.PortfolioMonthlyReturns.Return?
    ) {
        // Writing a null root is refused; wrap with nullSafe to emit JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("month")
        this.nullableIntAdapter.toJson(writer, value_.month)
        // Writes the wire key return, not the property name returnX, so output parses back through
        // option index 1.
        writer.name("return")
        this.nullableDoubleAdapter.toJson(writer, value_.returnX)
        writer.name("year")
        this.nullableIntAdapter.toJson(writer, value_.year)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(PortfolioPerformanceSummary.PortfolioMonthlyReturns.Return)"
}
