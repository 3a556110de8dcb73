/*
 * Reads and writes the BpRatingsAndPT object, whose four keys numBuys, numHolds, numSells and
 * priceTarget all hold untyped values. One Moshi adapter for Any serves every key, so fromJson
 * keeps each value in whatever shape the JSON gave it, and toJson writes it back the same way.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StockDataResponse_PortfolioHoldingData_LastReportedEps_BpRatingsAndPTJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StockDataResponse.PortfolioHoldingData.LastReportedEps.BpRatingsAndPT>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("numBuys", "numHolds", "numSells", "priceTarget")

    /**
     * Through this adapter a count such as {"numBuys":3} is read as the Double 3.0, not an Int,
     * and a string stays a String.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> =
        moshi.adapter(Any::class.java, emptySet(), "numBuys")

    override fun fromJson(reader: JsonReader): StockDataResponse.PortfolioHoldingData.LastReportedEps.BpRatingsAndPT {
        var numBuys: Any? = null
        var numHolds: Any? = null
        var numSells: Any? = null
        var priceTarget: Any? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indices 0 to 3 follow the option list order, and -1 means the key is not one of the
            // four.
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
        // Keys absent from the input reach the constructor as null.
        return StockDataResponse.PortfolioHoldingData.LastReportedEps.BpRatingsAndPT(
            numBuys, numHolds, numSells, priceTarget
        )
    }

    override fun toJson(writer: JsonWriter, value_: StockDataResponse.PortfolioHoldingData.LastReportedEps.BpRatingsAndPT?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are emitted in the same order as the option list.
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

    override fun toString(): String =
        "GeneratedJsonAdapter(StockDataResponse.PortfolioHoldingData.LastReportedEps.BpRatingsAndPT)"
}
