/*
 * Converts the RatingsAndPT object nested in NextEarningsReport to and from JSON through Moshi,
 * keeping the four rating values untyped. Reading matches each key by index, keeps each value in a
 * local until the object closes, and then builds the instance. Writing emits all four keys in the
 * same fixed order.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.network.responses.StockDataResponse.PortfolioHoldingData.NextEarningsReport.RatingsAndPT

class StockDataResponse_PortfolioHoldingData_NextEarningsReport_RatingsAndPTJsonAdapter(moshi: Moshi) :
    JsonAdapter<RatingsAndPT>() {
    /**
     * The index of each name here is what the when branches in fromJson match on, so the two must
     * change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "numBuys",
            "numHolds",
            "numSells",
            "priceTarget"
    )

    /**
     * A single adapter for Any, resolved once in the constructor, is shared by all four fields for
     * reading and writing.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
            "numBuys")

    /**
     * Keys may arrive in any order; a missing key leaves its field null, and a repeated key
     * overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): RatingsAndPT {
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
                    // Both calls are needed: skipName drops the unmatched key and skipValue drops
                    // its value, including any nested object or array.
                    reader.skipValue()
                }
            }
        }
        // Requires the reader to be at the end of the object, which holds once hasNext returns
        // false.
        reader.endObject()
        return RatingsAndPT(
                numBuys = numBuys,
                numHolds = numHolds,
                numSells = numSells,
                priceTarget = priceTarget
        )
    }

    override fun toJson(writer: JsonWriter, value: RatingsAndPT?) {
        // A null report cannot be written by this adapter itself; wrap it with nullSafe() to get
        // JSON null.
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
     * Capacity 92 matches the output length: a 21-character prefix, a 70-character type name and
     * one closing parenthesis.
     */
    override fun toString(): String = buildString(92) {
        append("GeneratedJsonAdapter(").append("StockDataResponse.PortfolioHoldingData.NextEarningsReport.RatingsAndPT").append(')')
    }
}
