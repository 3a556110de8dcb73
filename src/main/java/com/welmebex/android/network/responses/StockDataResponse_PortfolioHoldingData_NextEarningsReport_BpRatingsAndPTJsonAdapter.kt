/*
 * Converts the BpRatingsAndPT object nested in NextEarningsReport (buy, hold and sell counts and a
 * price target) to and from JSON via Moshi. Keys are matched against a fixed name list, values are
 * read untyped into locals, and the object is built at the end. Writing emits the four keys in the
 * same fixed order.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.network.responses.StockDataResponse.PortfolioHoldingData.NextEarningsReport.BpRatingsAndPT

class StockDataResponse_PortfolioHoldingData_NextEarningsReport_BpRatingsAndPTJsonAdapter(moshi: Moshi) :
    JsonAdapter<BpRatingsAndPT>() {
    /**
     * selectName returns the index in this list, and the when in fromJson is keyed by that index,
     * so the order here must stay in step with those branch numbers.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "numBuys",
            "numHolds",
            "numSells",
            "priceTarget"
    )

    /**
     * One untyped adapter, looked up once, reads and writes all four values, so any JSON kind a
     * field holds passes through unchanged in type.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
            "numBuys")

    /**
     * With input {"numSells":2,"note":"x"}, numSells is set, "note" falls to the -1 branch and is
     * skipped with its value, and the other three fields remain null.
     */
    override fun fromJson(reader: JsonReader): BpRatingsAndPT {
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
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace only after every key has been read or skipped.
        reader.endObject()
        return BpRatingsAndPT(
                numBuys = numBuys,
                numHolds = numHolds,
                numSells = numSells,
                priceTarget = priceTarget
        )
    }

    override fun toJson(writer: JsonWriter, value: BpRatingsAndPT?) {
        // Null is rejected here; wrapping with nullSafe() lets a null be written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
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

    /**
     * 94 equals the output length: a 21-character prefix, a 72-character type name and ')'.
     */
    override fun toString(): String = buildString(94) {
        append("GeneratedJsonAdapter(").append("StockDataResponse.PortfolioHoldingData.NextEarningsReport.BpRatingsAndPT").append(')')
    }
}
