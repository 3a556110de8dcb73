/*
 * Converts a LandmarkPrices JSON object, with its optional threeMonthsAgo, yearAgo and yearToDate
 * entries, to and from the Kotlin type with Moshi. Reading walks the object key by key, matches
 * each name against a fixed option list and passes each known value to one shared Landmark
 * adapter. Writing emits the same three keys in the same order.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.network.responses.PortfolioHoldingStockData.PortfolioHoldingStockDataItem.LandmarkPrices

class PortfolioHoldingStockData_PortfolioHoldingStockDataItem_LandmarkPricesJsonAdapter(moshi: Moshi) :
    JsonAdapter<PortfolioHoldingStockData.PortfolioHoldingStockDataItem.LandmarkPrices>() {
    /**
     * Positions 0, 1 and 2 in this list are the numbers fromJson branches on, so the names and the
     * when branches must stay in the same order.
     */
    private val options =
        JsonReader.Options.of("threeMonthsAgo", "yearAgo", "yearToDate")

    private val nullableLandmarkAdapter: JsonAdapter<LandmarkPrices.Landmark?> =
        moshi.adapter(
            LandmarkPrices.Landmark::class.java, emptySet(),
            "threeMonthsAgo"
        )

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "PortfolioHoldingStockData.PortfolioHoldingStockDataItem.LandmarkPrices" + ")"
    }

    override fun fromJson(reader: JsonReader): LandmarkPrices {
        var threeMonthsAgo: LandmarkPrices.Landmark? = null
        var yearAgo: LandmarkPrices.Landmark? = null
        var yearToDate: LandmarkPrices.Landmark? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names give -1, and both the name and its value are skipped so the
                    // reader stays at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> threeMonthsAgo = nullableLandmarkAdapter.fromJson(reader)
                1 -> yearAgo = nullableLandmarkAdapter.fromJson(reader)
                2 -> yearToDate = nullableLandmarkAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return LandmarkPrices(
            threeMonthsAgo = threeMonthsAgo,
            yearAgo = yearAgo,
            yearToDate = yearToDate,
        )
    }

    override fun toJson(writer: JsonWriter, value_: LandmarkPrices?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written even when its value is null, and the writer's serializeNulls
        // setting decides whether that null pair reaches the output.
        writer.name("threeMonthsAgo")
        nullableLandmarkAdapter.toJson(writer, value_.threeMonthsAgo)
        writer.name("yearAgo")
        nullableLandmarkAdapter.toJson(writer, value_.yearAgo)
        writer.name("yearToDate")
        nullableLandmarkAdapter.toJson(writer, value_.yearToDate)
        writer.endObject()
    }
}
