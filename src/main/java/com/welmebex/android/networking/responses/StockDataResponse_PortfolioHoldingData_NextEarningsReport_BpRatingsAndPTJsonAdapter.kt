/*
 * Converts NextEarningsReport.BpRatingsAndPT to and from a JSON object holding numBuys, numHolds,
 * numSells and priceTarget. A single nullable Any adapter from Moshi reads and writes all four
 * values, so counts and the price target stay untyped rather than being checked as numbers.
 * fromJson walks the object once, keeping known keys by index and discarding the others; toJson
 * emits all four keys in the same order.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * @see StockDataResponse.PortfolioHoldingData.NextEarningsReport.BpRatingsAndPT
 */
public class StockDataResponse_PortfolioHoldingData_NextEarningsReport_BpRatingsAndPTJsonAdapter(moshi: Moshi) :
        JsonAdapter<StockDataResponse.PortfolioHoldingData.NextEarningsReport.BpRatingsAndPT>() {
    /**
     * The position of each name here is what selectName returns, which ties "priceTarget" to
     * branch 3 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("numBuys", "numHolds", "numSells",
            "priceTarget")

    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(), "numBuys")

    /**
     * 94 characters exactly: the 21-character prefix, the 72-character type name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(94) {
        append("GeneratedJsonAdapter(").append("StockDataResponse.PortfolioHoldingData.NextEarningsReport.BpRatingsAndPT").append(')')
    }

    override fun fromJson(reader: JsonReader):
            StockDataResponse.PortfolioHoldingData.NextEarningsReport.BpRatingsAndPT {
        var numBuys: Any? = null
        var numHolds: Any? = null
        var numSells: Any? = null
        var priceTarget: Any? = null
        // beginObject fails unless the next token opens an object, so a JSON null at this spot
        // also needs the nullSafe() wrapper.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> numBuys = nullableAnyAdapter.fromJson(reader)
                1 -> numHolds = nullableAnyAdapter.fromJson(reader)
                2 -> numSells = nullableAnyAdapter.fromJson(reader)
                3 -> priceTarget = nullableAnyAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StockDataResponse.PortfolioHoldingData.NextEarningsReport.BpRatingsAndPT(
            numBuys = numBuys,
            numHolds = numHolds,
            numSells = numSells,
            priceTarget = priceTarget
        )
    }

    override fun toJson(writer: JsonWriter,
                        value: StockDataResponse.PortfolioHoldingData.NextEarningsReport.BpRatingsAndPT?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four names are written on every call, even when their values are null.
        writer.beginObject()
        writer.name("numBuys")
        nullableAnyAdapter.toJson(writer, value.numBuys)
        writer.name("numHolds")
        nullableAnyAdapter.toJson(writer, value.numHolds)
        writer.name("numSells")
        nullableAnyAdapter.toJson(writer, value.numSells)
        writer.name("priceTarget")
        nullableAnyAdapter.toJson(writer, value.priceTarget)
        writer.endObject()
    }
}
