/*
 * Reads and writes InsidersWelvoRoResponse.OverviewData, whose only key is stockSignals, a list of
 * StockSignal objects decoded through Moshi's list adapter. Any other key in the object is
 * skipped.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class InsidersWelvoRoResponse_OverviewDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<InsidersWelvoRoResponse.OverviewData>() {

    private val options: JsonReader.Options = JsonReader.Options.of("stockSignals")

    /**
     * Unlike the parent response adapter, this one passes the list on unchanged, so null elements
     * inside stockSignals remain in the result.
     */
    private val nullableListOfNullableStockSignalAdapter:
            JsonAdapter<List<InsidersWelvoRoResponse.OverviewData.StockSignal?>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                InsidersWelvoRoResponse.OverviewData.StockSignal::class.java
            ),
            emptySet(), "stockSignals"
        )

    /**
     * 65 = 21 for "GeneratedJsonAdapter(" + 43 for "InsidersWelvoRoResponse.OverviewData" +
     * 1 for ')'.
     */
    override fun toString(): String = buildString(65) {
        append("GeneratedJsonAdapter(")
            .append("InsidersWelvoRoResponse.OverviewData").append(')')
    }

    /**
     * An object without stockSignals, or with "stockSignals": null, yields OverviewData with a
     * null list, while {"stockSignals": []} yields an empty list.
     */
    override fun fromJson(reader: JsonReader): InsidersWelvoRoResponse.OverviewData {
        var stockSignals: List<InsidersWelvoRoResponse.OverviewData.StockSignal?>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> stockSignals = nullableListOfNullableStockSignalAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return InsidersWelvoRoResponse.OverviewData(stockSignals = stockSignals)
    }

    /**
     * A null root throws. A null stockSignals property is written through the list adapter, which
     * accepts null.
     */
    override fun toJson(writer: JsonWriter, value: InsidersWelvoRoResponse.OverviewData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("stockSignals")
        nullableListOfNullableStockSignalAdapter.toJson(writer, value.stockSignals)
        writer.endObject()
    }
}
