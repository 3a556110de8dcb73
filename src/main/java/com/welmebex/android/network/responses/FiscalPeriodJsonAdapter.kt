/*
 * Reads a JSON object into FiscalPeriod and writes one back with Moshi. fromJson puts each
 * recognized key into a local by its position in the name table and skips unknown keys. Once the
 * object closes, it builds the data class. toJson writes all six keys in that same order. Three
 * adapters, one per value type, are shared by the properties of that type.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.time.LocalDateTime

class FiscalPeriodJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FiscalPeriod>() {
    /**
     * selectName returns positions in this list, so endDate is 0 and year is 5; the when branches
     * in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("endDate", "quarter", "startDate",
            "totalIncome", "totalRevenue", "year")

    private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
            moshi.adapter(LocalDateTime::class.java, emptySet(), "endDate")

    /**
     * javaObjectType requests the boxed Integer so the adapter can hold null, and quarter and year
     * share it. Integer reading rejects a fraction, so "quarter": 3 gives 3 but "quarter": 3.5
     * fails.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "quarter")

    /**
     * Boxed java.lang.Double for the same nullability reason; totalIncome and totalRevenue share
     * this adapter.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "totalIncome")

    /**
     * Missing keys leave their property null, and a repeated key keeps the last value read, since
     * each match reassigns its local.
     */
    override fun fromJson(reader: JsonReader): FiscalPeriod {
        var endDate: LocalDateTime? = null
        var quarter: Int? = null
        var startDate: LocalDateTime? = null
        var totalIncome: Double? = null
        var totalRevenue: Double? = null
        var year: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> endDate = nullableLocalDateTimeAdapter.fromJson(reader)
                1 -> quarter = nullableIntAdapter.fromJson(reader)
                2 -> startDate = nullableLocalDateTimeAdapter.fromJson(reader)
                3 -> totalIncome = nullableDoubleAdapter.fromJson(reader)
                4 -> totalRevenue = nullableDoubleAdapter.fromJson(reader)
                5 -> year = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FiscalPeriod(
                endDate = endDate,
                quarter = quarter,
                startDate = startDate,
                totalIncome = totalIncome,
                totalRevenue = totalRevenue,
                year = year
        )
    }

    /**
     * Throws on a null FiscalPeriod; wrap this adapter with nullSafe to emit JSON null instead.
     */
    override fun toJson(writer: JsonWriter, value_: FiscalPeriod?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all six keys even when their values are null; Moshi's writer omits a null-valued
        // name unless serializeNulls is enabled.
        writer.beginObject()
        writer.name("endDate")
        nullableLocalDateTimeAdapter.toJson(writer, value_.endDate)
        writer.name("quarter")
        nullableIntAdapter.toJson(writer, value_.quarter)
        writer.name("startDate")
        nullableLocalDateTimeAdapter.toJson(writer, value_.startDate)
        writer.name("totalIncome")
        nullableDoubleAdapter.toJson(writer, value_.totalIncome)
        writer.name("totalRevenue")
        nullableDoubleAdapter.toJson(writer, value_.totalRevenue)
        writer.name("year")
        nullableIntAdapter.toJson(writer, value_.year)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FiscalPeriod)"
}
