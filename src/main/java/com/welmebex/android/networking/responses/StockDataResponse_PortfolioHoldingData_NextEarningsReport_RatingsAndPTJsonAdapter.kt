/*
 * Converts the RatingsAndPT object of a next-earnings report to and from JSON with Moshi. fromJson
 * walks the object key by key, matches each name by its position in options and hands the value to
 * one shared untyped adapter. toJson writes the four properties back under the same names. No
 * field is type-checked, so whatever JSON shape arrives is kept as it is.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StockDataResponse_PortfolioHoldingData_NextEarningsReport_RatingsAndPTJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StockDataResponse.PortfolioHoldingData.NextEarningsReport.RatingsAndPT>() {
    /**
     * Order matters: selectName returns the index in this list, and the when branches in fromJson
     * rely on 0 to 3 meaning numBuys, numHolds, numSells and priceTarget.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("numBuys", "numHolds",
            "numSells", "priceTarget")
    /**
     * One untyped adapter serves all four fields and yields Moshi's plain JSON values. For
     * example, {"numBuys": 5} becomes the Double 5.0, strings stay String, and nested objects
     * become maps.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
            "numBuys")

    override fun toString(): String {
        val sb =
                StringBuilder("GeneratedJsonAdapter(StockDataResponse.PortfolioHoldingData.NextEarningsReport.RatingsAndPT)".length)
        return sb.append("GeneratedJsonAdapter(StockDataResponse.PortfolioHoldingData.NextEarningsReport.RatingsAndPT)")
                .toString()
    }

    override fun fromJson(reader: JsonReader):
            StockDataResponse.PortfolioHoldingData.NextEarningsReport.RatingsAndPT {
        // Keys absent from the JSON leave these null, and a key seen twice keeps its last value.
        var numBuys: Any? = null
        var numHolds: Any? = null
        var numSells: Any? = null
        var priceTarget: Any? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue must follow skipName so the reader lands on the next name, even
                    // when the skipped value is a nested object or array.
                    reader.skipValue()
                }
                0 -> numBuys = nullableAnyAdapter.fromJson(reader)
                1 -> numHolds = nullableAnyAdapter.fromJson(reader)
                2 -> numSells = nullableAnyAdapter.fromJson(reader)
                3 -> priceTarget = nullableAnyAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return StockDataResponse.PortfolioHoldingData.NextEarningsReport.RatingsAndPT(numBuys,
                numHolds, numSells, priceTarget)
    }

    override fun toJson(writer: JsonWriter,
        value_: StockDataResponse.PortfolioHoldingData.NextEarningsReport.RatingsAndPT?) {
        // This adapter refuses a null object, so a nullable RatingsAndPT must go through a
        // nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, null or not; whether a null is actually emitted depends on
        // the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("numBuys")
        nullableAnyAdapter.toJson(writer, value_.numBuys)
        writer.name("numHolds")
        nullableAnyAdapter.toJson(writer, value_.numHolds)
        writer.name("numSells")
        nullableAnyAdapter.toJson(writer, value_.numSells)
        writer.name("priceTarget")
        nullableAnyAdapter.toJson(writer, value_.priceTarget)
        writer.endObject()
    }
}
