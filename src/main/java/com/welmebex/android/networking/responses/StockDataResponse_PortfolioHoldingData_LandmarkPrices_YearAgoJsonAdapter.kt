/*
 * Reads and writes the YearAgo landmark-price object as a JSON object whose keys d, date and p
 * match its three fields. The Moshi instance supplies two delegates at construction: a String
 * adapter used for both d and date, and a Double adapter for p. fromJson collects values in locals
 * as keys arrive and builds the object at the end, so a missing key yields a null field. toJson
 * always writes d, date and p in that order.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StockDataResponse_PortfolioHoldingData_LandmarkPrices_YearAgoJsonAdapter(moshi: Moshi) :
        JsonAdapter<StockDataResponse.PortfolioHoldingData.LandmarkPrices.YearAgo>() {
    /**
     * fromJson depends on these positions: selectName yields 0 for d, 1 for date and 2 for p.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("d", "date", "p")

    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "d")

    private val nullableDoubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "p")

    override fun toString(): String {
        // A capacity of 83 matches the label exactly: a 21-character prefix, a 61-character type
        // name and the closing parenthesis.
        return buildString(83) {
            append("GeneratedJsonAdapter(").append("StockDataResponse.PortfolioHoldingData.LandmarkPrices.YearAgo").append(')')
        }
    }

    override
            fun fromJson(reader: JsonReader): StockDataResponse.PortfolioHoldingData.LandmarkPrices.YearAgo {
        var d: String? = null
        var date: String? = null
        var p: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // When a key appears twice, the value read last wins.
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
        // Construction waits until endObject succeeds, so an unterminated object fails before a
        // YearAgo is created.
        return StockDataResponse.PortfolioHoldingData.LandmarkPrices.YearAgo(
                d = d,
                date = date,
                p = p
                )
    }

    override fun toJson(writer: JsonWriter, value:
            StockDataResponse.PortfolioHoldingData.LandmarkPrices.YearAgo?) {
        // The null check comes before beginObject, so a rejected call writes nothing.
        if (value == null) {
            throw
                    NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three names are written even when their values are null, and the delegate adapter
        // decides how a null is emitted.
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
