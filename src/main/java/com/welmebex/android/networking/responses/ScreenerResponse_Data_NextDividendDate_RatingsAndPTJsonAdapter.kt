/*
 * Converts the RatingsAndPT object nested under ScreenerResponse.Data.NextDividendDate between
 * JSON and Kotlin for Moshi. fromJson reads keys in any order, matches each against the options
 * table and hands the value to an Int or Double adapter fetched once from the Moshi instance.
 * toJson writes the same four keys back, so its output can be read again by fromJson.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ScreenerResponse_Data_NextDividendDate_RatingsAndPTJsonAdapter(moshi: Moshi) : JsonAdapter<ScreenerResponse.Data.NextDividendDate.RatingsAndPT>() {

    /**
     * Each name's position is the index selectName returns, so reordering this list means
     * renumbering the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "numBuys",
            "numHolds",
            "numSells",
            "priceTarget")

    /**
     * One boxed Int adapter is shared by all three count fields, so it is looked up only once.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "numBuys")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "priceTarget")

    override fun toString(): String = "GeneratedJsonAdapter(" + "ScreenerResponse.Data.NextDividendDate.RatingsAndPT" + ")"

    override fun fromJson(reader: JsonReader): ScreenerResponse.Data.NextDividendDate.RatingsAndPT {
        // A key missing from the JSON leaves its variable null, and a key seen twice keeps its
        // last value.
        var numBuys: Int? = null
        var numHolds: Int? = null
        var numSells: Int? = null
        var priceTarget: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the list index of a known name, or -1 for a name not in options.
            when (reader.selectName(options)) {
                0 -> numBuys = nullableIntAdapter.fromJson(reader)
                1 -> numHolds = nullableIntAdapter.fromJson(reader)
                2 -> numSells = nullableIntAdapter.fromJson(reader)
                3 -> priceTarget = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ScreenerResponse.Data.NextDividendDate.RatingsAndPT(
                numBuys = numBuys,
                numHolds = numHolds,
                numSells = numSells,
                priceTarget = priceTarget)
    }

    /**
     * A null value is rejected here; callers that need null output must wrap this adapter with
     * nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: ScreenerResponse.Data.NextDividendDate.RatingsAndPT?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("numBuys")
        // Every field is written even when null; the adapter and writer decide how a null is
        // emitted.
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
