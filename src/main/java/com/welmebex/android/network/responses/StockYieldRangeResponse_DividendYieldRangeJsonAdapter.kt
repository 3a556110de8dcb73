/*
 * Converts StockYieldRangeResponse.DividendYieldRange to and from a JSON object with keys high,
 * low and year. Both numbers share one Double adapter and year goes through a LocalDate adapter
 * chosen by the YearDate qualifier; since every property is nullable, fromJson calls the
 * constructor directly, leaving absent keys null.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.network.adapters.YearDate
import com.welmebex.android.network.responses.StockYieldRangeResponse.DividendYieldRange
import java.time.LocalDate

class StockYieldRangeResponse_DividendYieldRangeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DividendYieldRange>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "high", 
        "low", 
        "year"
    )

    /**
     * Shared by high and low, both nullable Doubles.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "high")

    /**
     * Moshi supplies the adapter registered for LocalDate with the YearDate qualifier, so the text
     * format of year is set by that adapter, not here.
     */
    private val nullableLocalDateAtYearDateAdapter: JsonAdapter<LocalDate?> =
        moshi.adapter(LocalDate::class.java, setOf(YearDate()), "year")

    override fun fromJson(reader: JsonReader): DividendYieldRange {

        reader.beginObject()
        var high: Double? = null
        var low: Double? = null
        var year: LocalDate? = null
        // Keys may arrive in any order; unknown ones are skipped with their value, and a repeated
        // key keeps its last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> high = nullableDoubleAdapter.fromJson(reader)
                1 -> low = nullableDoubleAdapter.fromJson(reader)
                2 -> year = nullableLocalDateAtYearDateAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DividendYieldRange(
            high = high,
            low = low,
            year = year
        )
    }

    override fun toJson(writer: JsonWriter, value_: DividendYieldRange?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("high")
        nullableDoubleAdapter.toJson(writer, value_.high)
        writer.name("low")
        nullableDoubleAdapter.toJson(writer, value_.low)
        writer.name("year")
        nullableLocalDateAtYearDateAdapter.toJson(writer, value_.year)
        writer.endObject()
    }

    /**
     * Capacity 64 is exact: 21 for the prefix, 42 for the nested class name, 1 for the
     * parenthesis.
     */
    override fun toString(): String =
        buildString(64) {
            append("GeneratedJsonAdapter(").append("StockYieldRangeResponse.DividendYieldRange").append(')')
        }
}
