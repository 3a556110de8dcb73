/*
 * Reads and writes LastReportedEps.RatingsAndPT as a JSON object with the keys numBuys, numHolds,
 * numSells and priceTarget, all held as untyped nullable values. Each value goes through one Any
 * adapter taken from Moshi at construction. With Moshi's built-in object adapter, a JSON number
 * such as 4 comes back as the Double 4.0, and nested objects and arrays come back as maps and
 * lists.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * @see StockDataResponse.PortfolioHoldingData.LastReportedEps.RatingsAndPT
 */
public class StockDataResponse_PortfolioHoldingData_LastReportedEps_RatingsAndPTJsonAdapter(moshi: Moshi) :
        JsonAdapter<StockDataResponse.PortfolioHoldingData.LastReportedEps.RatingsAndPT>() {
    private val options: JsonReader.Options = JsonReader.Options.of("numBuys", "numHolds", "numSells",
            "priceTarget")

    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(), "numBuys")

    /**
     * 89 is 21 prefix characters plus 67 for the type name plus 1 for the closing parenthesis, so
     * the builder never has to grow.
     */
    override fun toString(): String = buildString(89) {
        append("GeneratedJsonAdapter(").append("StockDataResponse.PortfolioHoldingData.LastReportedEps.RatingsAndPT").append(')')
    }

    override fun fromJson(reader: JsonReader): StockDataResponse.PortfolioHoldingData.LastReportedEps.RatingsAndPT {
        // Keys absent from the JSON leave these locals null, and a repeated key keeps its last
        // value; an empty object {} yields four nulls.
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
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StockDataResponse.PortfolioHoldingData.LastReportedEps.RatingsAndPT(
            numBuys = numBuys,
            numHolds = numHolds,
            numSells = numSells,
            priceTarget = priceTarget
        )
    }

    override fun toJson(writer: JsonWriter,
                        value: StockDataResponse.PortfolioHoldingData.LastReportedEps.RatingsAndPT?) {
        // Null is rejected here, so callers that may pass null must wrap this adapter with
        // nullSafe(), as the message says.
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
