/*
 * Maps the YearToDate landmark-price object to and from a three-key JSON object with Moshi, using
 * keys d, date and p. At construction, a String adapter for d and date and a Double adapter for p
 * are resolved once and reused on every call. While reading, each value is held in a nullable
 * local until the closing brace, and then the object is created. Any key that never appears stays
 * null, and writing puts out all three keys in a fixed order.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StockDataResponse_PortfolioHoldingData_LandmarkPrices_YearToDateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StockDataResponse.PortfolioHoldingData.LandmarkPrices.YearToDate>() {
    /**
     * The when in fromJson matches on these positions: d is 0, date is 1 and p is 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("d", "date", "p")

    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "d")

    private val nullableDoubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "p")

    override fun toString(): String {
        // A capacity of 86 equals the label's length: 21 prefix characters, 64 for the type name
        // and 1 for the parenthesis.
        return buildString(86) {
            append("GeneratedJsonAdapter(").append("StockDataResponse.PortfolioHoldingData.LandmarkPrices.YearToDate").append(')')
            }
    }

    override
            fun fromJson(reader: JsonReader): StockDataResponse.PortfolioHoldingData.LandmarkPrices.YearToDate {
        var d: String? = null
        var date: String? = null
        var p: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A duplicated key is simply read again, so the last occurrence sets the field.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    d = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    date = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    p = nullableDoubleAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Building happens only after endObject has accepted the closing brace, so a broken object
        // throws before any YearToDate exists.
        return StockDataResponse.PortfolioHoldingData.LandmarkPrices.YearToDate(
                d = d,
                date = date,
                p = p
                )
    }

    override fun toJson(writer: JsonWriter,
            value: StockDataResponse.PortfolioHoldingData.LandmarkPrices.YearToDate?) {
        // A null value is rejected before beginObject, so the writer is never left holding an open
        // object.
        if (value == null) {
            throw
                    NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("d")
        nullableStringAdapter.toJson(writer, value.d)
        writer.name("date")
        nullableStringAdapter.toJson(writer, value.date)
        writer.name("p")
        nullableDoubleAdapter.toJson(writer, value.p)
        writer.endObject()
    }


}
