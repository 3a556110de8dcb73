/*
 * Converts one DividendYieldRange to and from a JSON object keyed high, low and year. Both numbers
 * share one Double adapter, while year goes through a LocalDate adapter carrying the YearDate
 * qualifier. Since no property has a default, fromJson calls the primary constructor directly, and
 * any key it never sees stays null.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.welmebex.android.network.adapters.YearDate
import java.time.LocalDate

@Suppress("unused")
class StockYieldRangeResponse_DividendYieldRangeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StockYieldRangeResponse.DividendYieldRange>() {
    /**
     * selectName returns 0, 1 or 2 by position here, and -1 for other keys.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("high", "low", "year")

    /**
     * The boxed Double type makes Moshi return a null-safe adapter, so JSON null becomes a null
     * property instead of failing as a primitive would.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "high")

    /**
     * getFieldJsonQualifierAnnotations reads this annotation back by field name, so the string
     * below must match this field's name.
     */
    @field:YearDate
    private val nullableLocalDateAtYearDateAdapter: JsonAdapter<LocalDate?> =
        moshi.adapter(LocalDate::class.java,
            Types.getFieldJsonQualifierAnnotations(StockYieldRangeResponse_DividendYieldRangeJsonAdapter::class.java,
                "nullableLocalDateAtYearDateAdapter"), "year")

    override fun toString(): String = buildString(64) {
        append("GeneratedJsonAdapter(").append("StockYieldRangeResponse.DividendYieldRange").append(')')
    }

    override fun fromJson(reader: JsonReader): StockYieldRangeResponse.DividendYieldRange {
        var high: Double? = null
        var low: Double? = null
        var year: LocalDate? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                0 -> high = nullableDoubleAdapter.fromJson(reader)
                1 -> low = nullableDoubleAdapter.fromJson(reader)
                // Only this adapter carries the YearDate qualifier, so year is the one field
                // parsed in that format.
                2 -> year = nullableLocalDateAtYearDateAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return StockYieldRangeResponse.DividendYieldRange(
            high = high,
            low = low,
            year = year
        )
    }

    override fun toJson(writer: JsonWriter, value: StockYieldRangeResponse.DividendYieldRange?) {
        if (value == null) {
            // Null is refused rather than emitted; use nullSafe() to write a null range.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("high")
        nullableDoubleAdapter.toJson(writer, value.high)
        writer.name("low")
        nullableDoubleAdapter.toJson(writer, value.low)
        writer.name("year")
        // Fields are written in declaration order, matching the order of the options list.
        nullableLocalDateAtYearDateAdapter.toJson(writer, value.year)
        writer.endObject()
    }
}
