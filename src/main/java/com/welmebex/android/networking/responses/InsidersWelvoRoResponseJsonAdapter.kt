/*
 * Reads and writes the top-level insiders response, an object with breakdown, overviewData and
 * stocks, and hands each value to the Moshi adapter for its type. On reading, both lists have
 * their null elements removed before the response is built. toJson writes the stored lists and
 * overviewData as they are.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class InsidersWelvoRoResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<InsidersWelvoRoResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "breakdown",
        "overviewData",
        "stocks"
    )

    /**
     * Types.newParameterizedType builds the List<Breakdown> type, so Moshi returns its collection
     * adapter. That adapter reads each element with the Breakdown adapter, and a JSON null element
     * comes back as null.
     */
    private val nullableListOfNullableBreakdownAdapter:
            JsonAdapter<List<InsidersWelvoRoResponse.Breakdown?>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                InsidersWelvoRoResponse.Breakdown::class.java
            ),
            emptySet(), "breakdown"
        )

    private val nullableOverviewDataAdapter:
            JsonAdapter<InsidersWelvoRoResponse.OverviewData> =
        moshi.adapter(
            InsidersWelvoRoResponse.OverviewData::class.java, emptySet(),
            "overviewData"
        )

    private val nullableListOfNullableStockAdapter:
            JsonAdapter<List<InsidersWelvoRoResponse.Stock?>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                InsidersWelvoRoResponse.Stock::class.java
            ),
            emptySet(), "stocks"
        )

    /**
     * 52 = 21 for "GeneratedJsonAdapter(" + 30 for "InsidersWelvoRoResponse" + 1 for ')'.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("InsidersWelvoRoResponse") .append(')')
    }

    /**
     * Keys absent from the JSON leave the matching property null, and unknown keys are skipped in
     * the -1 branch.
     */
    override fun fromJson(reader: JsonReader): InsidersWelvoRoResponse {
        var breakdown: List<InsidersWelvoRoResponse.Breakdown?>? = null
        var overviewData: InsidersWelvoRoResponse.OverviewData? = null
        var stocks: List<InsidersWelvoRoResponse.Stock?>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> breakdown = nullableListOfNullableBreakdownAdapter.fromJson(reader)
                1 -> overviewData = nullableOverviewDataAdapter.fromJson(reader)
                2 -> stocks = nullableListOfNullableStockAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // filterNotNull drops null elements but keeps a missing list as null. For example,
        // "stocks": [a, null, b] becomes [a, b], no "stocks" key or "stocks": null stays null, and
        // [null] becomes an empty list.
        return InsidersWelvoRoResponse(
            breakdown = breakdown?.filterNotNull(),
            overviewData = overviewData,
            stocks = stocks?.filterNotNull()
        )
    }

    /**
     * A null value throws, and the three keys follow the order in options.
     */
    override fun toJson(writer: JsonWriter, value: InsidersWelvoRoResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("breakdown")
        nullableListOfNullableBreakdownAdapter.toJson(writer, value.breakdown)
        writer.name("overviewData")
        nullableOverviewDataAdapter.toJson(writer, value.overviewData)
        writer.name("stocks")
        nullableListOfNullableStockAdapter.toJson(writer, value.stocks)
        writer.endObject()
    }
}
