/*
 * Reads and writes the nested ratings-and-price-target object of a Report: three integer vote
 * counts and a decimal price target. It follows the same pattern as the Report adapter: a name
 * table drives the reading loop, every field defaults to null, unknown keys are skipped, and
 * writing emits all four keys in order.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ScreenerResponse_Data_Report_RatingsAndPriceTargetJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ScreenerResponse.Data.Report.RatingsAndPriceTarget>() {
    /**
     * The order fixes the indices matched in fromJson's when, so keep the two in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("numBuys",
        "numHolds", "numSells", "priceTarget")

    /**
     * Reused for numBuys, numHolds and numSells.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "numBuys")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "priceTarget")

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): ScreenerResponse.Data.Report.RatingsAndPriceTarget {
        var numBuys: Int? = null
        var numHolds: Int? = null
        var numSells: Int? = null
        var priceTarget: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // For example, {"numBuys":3,"extra":true} sets numBuys to 3 and skips "extra".
            // numHolds, numSells and priceTarget then stay null.
            when (reader.selectName(options)) {
                0 -> numBuys = nullableIntAdapter.fromJson(reader)
                1 -> numHolds = nullableIntAdapter.fromJson(reader)
                2 -> numSells = nullableIntAdapter.fromJson(reader)
                3 -> priceTarget = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // The name must be skipped before the value, because selectName leaves an
                    // unmatched name unread.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ScreenerResponse.Data.Report.RatingsAndPriceTarget(
            numBuys = numBuys,
            numHolds = numHolds,
            numSells = numSells,
            priceTarget = priceTarget
        )
    }

    override fun toJson(writer: JsonWriter,
        value: ScreenerResponse.Data.Report.RatingsAndPriceTarget?) {
        // Throws for a null object, so callers that may hold null must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All four keys are always written, and a null count is passed through to the writer as a
        // JSON null.
        writer.name("numBuys")
        nullableIntAdapter.toJson(writer, value.numBuys)
        writer.name("numHolds")
        nullableIntAdapter.toJson(writer, value.numHolds)
        writer.name("numSells")
        nullableIntAdapter.toJson(writer, value.numSells)
        writer.name("priceTarget")
        nullableDoubleAdapter.toJson(writer, value.priceTarget)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(72) { append("GeneratedJsonAdapter(ScreenerResponse.Data.Report.RatingsAndPriceTarget)") }
}
