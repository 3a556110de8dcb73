/*
 * Converts the JSON object holding a report's ratings and price target to and from
 * ScreenerResponse.Data.Report.RatingsAndPriceTarget. A Moshi instance supplies one nullable Int
 * adapter, shared by the three count fields, and a nullable Double adapter for the target.
 * fromJson matches each key against a fixed option list, and toJson writes the same four keys back
 * in that order. No state changes after construction, so one adapter instance can serve many reads
 * and writes.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ScreenerResponse_Data_Report_RatingsAndPriceTargetJsonAdapter(moshi: Moshi) :
    JsonAdapter<ScreenerResponse.Data.Report.RatingsAndPriceTarget>() {
    /**
     * Each name's position here is its branch number in fromJson, from numBuys at 0 to priceTarget
     * at 3, so any reordering or insertion must be mirrored in the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("numBuys", "numHolds",
        "numSells", "priceTarget")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "numBuys")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "priceTarget")

    /**
     * The capacity of 72 is the 21-character prefix, plus the 50-character class path, plus the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(72) {
        append("GeneratedJsonAdapter(").append("ScreenerResponse.Data.Report.RatingsAndPriceTarget").append(')')
    }

    override fun fromJson(reader: JsonReader): ScreenerResponse.Data.Report.RatingsAndPriceTarget {
        var numBuys: Int? = null
        var numHolds: Int? = null
        var numSells: Int? = null
        var priceTarget: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key absent from the object leaves its local as null, and a repeated key keeps its
            // last value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> numBuys = nullableIntAdapter.fromJson(reader)
                1 -> numHolds = nullableIntAdapter.fromJson(reader)
                2 -> numSells = nullableIntAdapter.fromJson(reader)
                3 -> priceTarget = nullableDoubleAdapter.fromJson(reader)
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
        // Null is rejected rather than written, so callers that may hold a null value must use the
        // nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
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
}
