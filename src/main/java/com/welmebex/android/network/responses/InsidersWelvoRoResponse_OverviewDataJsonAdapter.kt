/*
 * Reads and writes an InsidersWelvoRoResponse.OverviewData whose only JSON key is "stockSignals",
 * a list of StockSignal objects. The list adapter is requested from Moshi with a parameterized
 * List type. Each element is therefore decoded by whatever adapter that Moshi instance supplies
 * for StockSignal. Any other key is read past and discarded.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class InsidersWelvoRoResponse_OverviewDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<InsidersWelvoRoResponse.OverviewData>() {

    private val options: JsonReader.Options = JsonReader.Options.of("stockSignals")

    private val nullableListOfNullableStockSignalAdapter:
            JsonAdapter<List<InsidersWelvoRoResponse.OverviewData.StockSignal>?> =
        moshi.adapter<List<InsidersWelvoRoResponse.OverviewData.StockSignal>?>(
            Types.newParameterizedType(
                List::class.java,
                InsidersWelvoRoResponse.OverviewData.StockSignal::class.java
            ),
            emptySet(), "stockSignals"
        )

    override fun fromJson(reader: JsonReader): InsidersWelvoRoResponse.OverviewData {
        reader.beginObject()
        var stockSignals: List<InsidersWelvoRoResponse.OverviewData.StockSignal>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null or an absent key leaves stockSignals null rather than an empty list,
                // while an empty array yields an empty list.
                0 -> stockSignals = nullableListOfNullableStockSignalAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return InsidersWelvoRoResponse.OverviewData(
            stockSignals = stockSignals
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: InsidersWelvoRoResponse.OverviewData?
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // With a null list, the name is written followed by a null value, which JsonWriter drops
        // unless serializeNulls is enabled.
        writer.name("stockSignals")
        nullableListOfNullableStockSignalAdapter.toJson(writer, value.stockSignals)
        writer.endObject()
    }

    /**
     * Capacity 65 is the exact length: 21 for the prefix, 43 for
     * "InsidersWelvoRoResponse.OverviewData" and 1 for ")".
     */
    override fun toString(): String = buildString(65) {
        // StringBuilder grows when the text is longer than the capacity, so the capacity affects
        // only the first allocation and never the result.
        append("GeneratedJsonAdapter(").append("InsidersWelvoRoResponse.OverviewData")
        append(')')
    }
}
