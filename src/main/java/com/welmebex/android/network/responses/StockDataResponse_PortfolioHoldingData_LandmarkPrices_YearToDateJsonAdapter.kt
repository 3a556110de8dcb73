/*
 * Reads and writes the YearToDate landmark-price object through Moshi, with two string keys, "d"
 * and "date", and one number key, "p". fromJson fills three local variables from whatever keys
 * appear, in any order, and then builds the object, while toJson writes all three keys back in
 * option-table order.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StockDataResponse_PortfolioHoldingData_LandmarkPrices_YearToDateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StockDataResponse.PortfolioHoldingData.LandmarkPrices.YearToDate>() {

    /**
     * selectName returns 0, 1 or 2 by position in this list, or -1 for any other key, and the when
     * below picks its branch from that number.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("d", "date", "p")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "d"
        )

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "p")

    override fun fromJson(reader: JsonReader): StockDataResponse.PortfolioHoldingData.LandmarkPrices.YearToDate {
        var d: String? = null
        var date: String? = null
        var p: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> d = nullableStringAdapter.fromJson(reader)
                1 -> date = nullableStringAdapter.fromJson(reader)
                2 -> p = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Both the key and its value are consumed so the loop stays aligned on the
                    // next name, whether the unknown value is a scalar, an array or a nested
                    // object.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StockDataResponse.PortfolioHoldingData.LandmarkPrices.YearToDate(
            d, date, p
        )
    }

    override fun toJson(writer: JsonWriter, value_: StockDataResponse.PortfolioHoldingData.LandmarkPrices.YearToDate?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written even when the property is null, and the writer's serializeNulls setting
        // decides whether such pairs survive in the output.
        writer.name("d")
        nullableStringAdapter.toJson(writer, value_.d)

        writer.name("date")
        nullableStringAdapter.toJson(writer, value_.date)

        writer.name("p")
        nullableDoubleAdapter.toJson(writer, value_.p)

        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(StockDataResponse.PortfolioHoldingData.LandmarkPrices.YearToDate)"
}
