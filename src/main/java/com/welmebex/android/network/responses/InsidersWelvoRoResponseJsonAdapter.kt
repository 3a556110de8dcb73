/*
 * Reads and writes an InsidersWelvoRoResponse as a JSON object with three keys: a list of
 * Breakdown, one OverviewData and a list of Stock. Each value is handed to a delegate taken from
 * the Moshi instance, so decoding a whole response descends into those nested types' adapters. Its
 * Stock is InsidersWelvoRoResponse.Stock, a separate type from InsiderResponse.Stock.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class InsidersWelvoRoResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InsidersWelvoRoResponse>() {

    /**
     * The indices 0 to 2 returned by selectName follow this order and must match the branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("breakdown", "overviewData",
            "stocks")

    /**
     * The list type is built at runtime because Kotlin erases generics. An absent "breakdown" key
     * leaves the field null rather than an empty list.
     */
    private val nullableListOfNullableBreakdownAdapter: JsonAdapter<List<InsidersWelvoRoResponse.Breakdown>?> = moshi.adapter<List<InsidersWelvoRoResponse.Breakdown>?>(Types.newParameterizedType(List::class.java, InsidersWelvoRoResponse.Breakdown::class.java), emptySet(), "breakdown")

    private val nullableOverviewDataAdapter: JsonAdapter<InsidersWelvoRoResponse.OverviewData?> = moshi.adapter<InsidersWelvoRoResponse.OverviewData?>(InsidersWelvoRoResponse.OverviewData::class.java, emptySet(), "overviewData")

    private val nullableListOfNullableStockAdapter: JsonAdapter<List<InsidersWelvoRoResponse.Stock>?> = moshi.adapter<List<InsidersWelvoRoResponse.Stock>?>(Types.newParameterizedType(List::class.java, InsidersWelvoRoResponse.Stock::class.java), emptySet(), "stocks")

    override fun fromJson(reader: JsonReader): InsidersWelvoRoResponse {
        var breakdown: List<InsidersWelvoRoResponse.Breakdown>? = null
        var overviewData: InsidersWelvoRoResponse.OverviewData? = null
        var stocks: List<InsidersWelvoRoResponse.Stock>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    // An unknown key is consumed together with its value, so the loop stays
                    // aligned on the next key.
                    reader.skipValue()
                }
                0 -> breakdown = this.nullableListOfNullableBreakdownAdapter.fromJson(reader)
                1 -> overviewData = this.nullableOverviewDataAdapter.fromJson(reader)
                2 -> stocks = this.nullableListOfNullableStockAdapter.fromJson(reader)
                else -> {}
            }
        }
        reader.endObject()
        // Positional arguments must follow the constructor's parameter order.
        return InsidersWelvoRoResponse(breakdown, overviewData, stocks)
    }

    override fun toJson(writer: JsonWriter, value: InsidersWelvoRoResponse?) {
        // A null response is refused. Optional values need the nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three keys are always written, in the same order as the options list.
        writer.beginObject()
        writer.name("breakdown")
        this.nullableListOfNullableBreakdownAdapter.toJson(writer, value.breakdown)
        writer.name("overviewData")
        this.nullableOverviewDataAdapter.toJson(writer, value.overviewData)
        writer.name("stocks")
        this.nullableListOfNullableStockAdapter.toJson(writer, value.stocks)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(InsidersWelvoRoResponse)"
}
