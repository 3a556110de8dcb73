/*
 * Converts between JSON objects and LastReportedEps.BpRatingsAndPT values with Moshi, using the
 * four keys numBuys, numHolds, numSells and priceTarget. One untyped nullable adapter, fetched
 * from the Moshi instance when this adapter is built, reads and writes every one of the four
 * values, so each keeps whatever shape its JSON value had. fromJson matches keys by their index in
 * options and discards any other key; toJson writes the same four keys back in that order.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * @see StockDataResponse.PortfolioHoldingData.LastReportedEps.BpRatingsAndPT
 */
public class StockDataResponse_PortfolioHoldingData_LastReportedEps_BpRatingsAndPTJsonAdapter(moshi: Moshi) :
        JsonAdapter<StockDataResponse.PortfolioHoldingData.LastReportedEps.BpRatingsAndPT>() {
    /**
     * selectName returns a name's position in this list, so the order here must match the 0 to 3
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("numBuys", "numHolds", "numSells",
            "priceTarget")

    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(), "numBuys")

    /**
     * Capacity 91 is the exact length of the result: a 21-character prefix, a 69-character type
     * name and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(91) {
        append("GeneratedJsonAdapter(").append("StockDataResponse.PortfolioHoldingData.LastReportedEps.BpRatingsAndPT").append(')')
    }

    override fun fromJson(reader: JsonReader):
            StockDataResponse.PortfolioHoldingData.LastReportedEps.BpRatingsAndPT {
        var numBuys: Any? = null
        var numHolds: Any? = null
        var numSells: Any? = null
        var priceTarget: Any? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> numBuys = nullableAnyAdapter.fromJson(reader)
                1 -> numHolds = nullableAnyAdapter.fromJson(reader)
                2 -> numSells = nullableAnyAdapter.fromJson(reader)
                3 -> priceTarget = nullableAnyAdapter.fromJson(reader)
                -1 -> {
                    // selectName leaves an unmatched name unread, so both the name and its value
                    // must be skipped before the loop can reach the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StockDataResponse.PortfolioHoldingData.LastReportedEps.BpRatingsAndPT(
            numBuys = numBuys,
            numHolds = numHolds,
            numSells = numSells,
            priceTarget = priceTarget
        )
    }

    override fun toJson(writer: JsonWriter,
                        value: StockDataResponse.PortfolioHoldingData.LastReportedEps.BpRatingsAndPT?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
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
