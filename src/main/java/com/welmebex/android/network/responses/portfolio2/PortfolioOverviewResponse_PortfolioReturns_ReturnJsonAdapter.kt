/*
 * Converts a single monthly return entry to and from a JSON object with the keys month, return and
 * year. fromJson fills three nullable locals as matching keys arrive in any order and builds the
 * entry only after the object closes, so any key left out becomes null. toJson writes the keys in
 * the order month, return, year.
 */
package com.welmebex.android.network.responses.portfolio2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PortfolioOverviewResponse_PortfolioReturns_ReturnJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PortfolioOverviewResponse.PortfolioReturns.Return>() {

    /**
     * Indices 0, 1 and 2 here select the month, return and year branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("month", "return", "year")

    /**
     * One Int adapter is shared by month and year, because both have the same boxed type and no
     * qualifiers.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "month")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "returnX")

    override fun toString(): String = buildString(71) {
            append("GeneratedJsonAdapter(").append("PortfolioOverviewResponse.PortfolioReturns.Return").
                    append(')')
        }

    override fun fromJson(reader: JsonReader): PortfolioOverviewResponse.PortfolioReturns.Return {
        var month: Int? = null
        var returnX: Double? = null
        var year: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> month = nullableIntAdapter.fromJson(reader)
                // The JSON key "return" is stored in returnX; for example, a value of 0.035 is
                // read as the Double 0.035.
                1 -> returnX = nullableDoubleAdapter.fromJson(reader)
                2 -> year = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PortfolioOverviewResponse.PortfolioReturns.Return(
            month = month,
            returnX = returnX,
            year = year,
        )
    }

    override
    fun toJson(writer: JsonWriter, value_: PortfolioOverviewResponse.PortfolioReturns.Return?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("month")
        nullableIntAdapter.toJson(writer, value_.month)
        // Writes "return" for returnX so that the output uses the same key that fromJson reads.
        writer.name("return")
        nullableDoubleAdapter.toJson(writer, value_.returnX)
        writer.name("year")
        nullableIntAdapter.toJson(writer, value_.year)
        writer.endObject()
    }
}
