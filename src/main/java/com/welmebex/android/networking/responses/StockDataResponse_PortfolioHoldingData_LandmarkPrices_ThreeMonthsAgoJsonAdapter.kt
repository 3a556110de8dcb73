/*
 * Converts the ThreeMonthsAgo landmark-price object to and from JSON with Moshi, mapping the keys
 * d, date and p onto the fields of the same names. Two delegate adapters are looked up once from
 * the Moshi instance at construction: a String adapter shared by d and date, and a Double adapter
 * for p. Reading accepts the keys in any order and leaves any absent field null. Writing emits all
 * three keys in the fixed order d, date, p.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StockDataResponse_PortfolioHoldingData_LandmarkPrices_ThreeMonthsAgoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StockDataResponse.PortfolioHoldingData.LandmarkPrices.ThreeMonthsAgo>() {
    /**
     * The positions here fix the indexes that selectName returns in fromJson: 0 is d, 1 is date
     * and 2 is p, so reordering the names means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("d", "date", "p")

    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "d")

    private val nullableDoubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "p")

    override fun toString(): String {
        // A capacity of 90 is the exact length of the result: 21 characters of prefix, 68 of type
        // name and 1 closing parenthesis.
        return buildString(90) {
            append("GeneratedJsonAdapter(").append("StockDataResponse.PortfolioHoldingData.LandmarkPrices.ThreeMonthsAgo").append(')')
        }
    }

    override
            fun fromJson(reader: JsonReader): StockDataResponse.PortfolioHoldingData.LandmarkPrices.ThreeMonthsAgo {
        var d: String? = null
        var date: String? = null
        var p: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is decoded again, and the later value overwrites the earlier one.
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
        // The object is built only after endObject has consumed the closing brace, so malformed
        // input throws before any instance exists.
        return StockDataResponse.PortfolioHoldingData.LandmarkPrices.ThreeMonthsAgo(
                d = d,
                date = date,
                p = p
                )
    }

    override fun toJson(writer: JsonWriter,
            value: StockDataResponse.PortfolioHoldingData.LandmarkPrices.ThreeMonthsAgo?) {
        // Throwing before beginObject leaves the writer untouched when the value is null.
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
