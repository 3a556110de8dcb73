/*
 * Maps the threeMonthsAgo, yearAgo and yearToDate entries of LandmarkPrices between JSON and
 * objects. Each entry is itself an object, so one Landmark adapter supplied by the Moshi instance
 * parses and writes all three. That leaves this class handling only the outer object and its three
 * keys.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.network.responses.PortfolioHoldingStockData.PortfolioHoldingStockDataItem.LandmarkPrices
import com.welmebex.android.network.responses.PortfolioHoldingStockData.PortfolioHoldingStockDataItem.LandmarkPrices.Landmark

class PortfolioHoldingStockData_PortfolioHoldingStockDataItem_LandmarkPricesJsonAdapter(moshi: Moshi) :
    JsonAdapter<LandmarkPrices>() {
    /**
     * Indices 0, 1 and 2 map to threeMonthsAgo, yearAgo and yearToDate in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("threeMonthsAgo", "yearAgo", "yearToDate")
    private val nullableLandmarkAdapter: JsonAdapter<Landmark?> =
        moshi.adapter(Landmark::class.java, emptySet(), "threeMonthsAgo")

    override fun fromJson(reader: JsonReader): LandmarkPrices {
        var threeMonthsAgo: Landmark? = null
        var yearAgo: Landmark? = null
        var yearToDate: Landmark? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // The nested object is consumed whole by the Landmark adapter before the loop
                    // asks for the next name.
                    threeMonthsAgo = this.nullableLandmarkAdapter.fromJson(reader)
                }
                1 -> {
                    yearAgo = this.nullableLandmarkAdapter.fromJson(reader)
                }
                2 -> {
                    yearToDate = this.nullableLandmarkAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object with none of the three keys, such as {}, yields LandmarkPrices(null, null,
        // null).
        return LandmarkPrices(threeMonthsAgo, yearAgo, yearToDate)
    }

    override fun toJson(writer: JsonWriter, value_: LandmarkPrices?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // Output order is fixed at threeMonthsAgo, yearAgo, yearToDate, regardless of the
            // order the keys were read in.
            writer.beginObject()
            writer.name("threeMonthsAgo")
            this.nullableLandmarkAdapter.toJson(writer, value_.threeMonthsAgo)
            writer.name("yearAgo")
            this.nullableLandmarkAdapter.toJson(writer, value_.yearAgo)
            writer.name("yearToDate")
            this.nullableLandmarkAdapter.toJson(writer, value_.yearToDate)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(".plus("PortfolioHoldingStockData.PortfolioHoldingStockDataItem.LandmarkPrices").plus(')')
    }
}
