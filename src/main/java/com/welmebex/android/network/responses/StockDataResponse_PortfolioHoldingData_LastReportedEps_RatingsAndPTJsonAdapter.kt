/*
 * Converts the JSON object holding the four analyst-rating fields of a LastReportedEps entry to
 * and from RatingsAndPT through Moshi. fromJson reads keys one at a time, keeps each value in a
 * local, and builds the object only after the closing brace. toJson writes the same four keys back
 * in a fixed order. One adapter for Any is looked up in the constructor and shared by every field
 * and every call.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.network.responses.StockDataResponse.PortfolioHoldingData.LastReportedEps.RatingsAndPT

class StockDataResponse_PortfolioHoldingData_LastReportedEps_RatingsAndPTJsonAdapter(moshi: Moshi) :
    JsonAdapter<RatingsAndPT>() {
    /**
     * selectName returns a name's position in this list, and the when branches in fromJson are
     * keyed by that position; inserting a name mid-list without renumbering would shift every
     * later field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "numBuys",
            "numHolds",
            "numSells",
            "priceTarget"
    )

    /**
     * All four fields use this single untyped adapter, though it is requested under the first
     * field's name; values keep whatever shape that adapter produces rather than a fixed numeric
     * type.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
            "numBuys")

    /**
     * Example: {"numBuys":5,"x":1} fills numBuys, the -1 branch drops "x", and numHolds, numSells
     * and priceTarget stay null; a key that appears twice keeps its last value.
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
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the reader is positioned after this object for whatever
        // parses next.
        reader.endObject()
        return RatingsAndPT(
                numBuys = numBuys,
                numHolds = numHolds,
                numSells = numSells,
                priceTarget = priceTarget
        )
    }

    override fun toJson(writer: JsonWriter, value: RatingsAndPT?) {
        if (value == null) {
            // This adapter does not handle a null value itself, so callers that may pass null must
            // wrap it with nullSafe().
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
     * Capacity 89 is the exact output length: 21 characters of prefix, 67 of type name and 1
     * closing parenthesis.
     */
    override fun toString(): String = buildString(89) {
        append("GeneratedJsonAdapter(").append("StockDataResponse.PortfolioHoldingData.LastReportedEps.RatingsAndPT").append(')')
    }
}
