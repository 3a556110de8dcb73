/*
 * Converts InsiderResponse.Info.Distribution to and from a JSON object with the three number
 * fields buy, hold and sell. fromJson walks the object once and matches each name against a fixed
 * options table. It hands each value to one shared nullable Double adapter. toJson writes the same
 * three names in the same order through that adapter.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class InsiderResponse_Info_DistributionJsonAdapter(moshi: Moshi) : JsonAdapter<InsiderResponse.Info.Distribution>() {
    private val options: JsonReader.Options = JsonReader.Options.of("buy", "hold", "sell")

    /**
     * One Double? adapter serves all three fields; "buy" is only the name Moshi quotes in its
     * error messages.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "buy")

    /**
     * The capacity of 55 is the exact length: 21 for "GeneratedJsonAdapter(", 33 for the type name
     * and 1 for ")".
     */
    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("InsiderResponse.Info.Distribution")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): InsiderResponse.Info.Distribution {
        var buy: Double? = null
        var hold: Double? = null
        var sell: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the name's index in options (0 to 2) or -1. A repeated name
            // overwrites the earlier value, and a missing name leaves its field null.
            when (reader.selectName(options)) {
                0 -> buy = nullableDoubleAdapter.fromJson(reader)
                1 -> hold = nullableDoubleAdapter.fromJson(reader)
                2 -> sell = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return InsiderResponse.Info.Distribution(
            buy = buy,
            hold = hold,
            sell = sell
        )
    }

    /**
     * A null value throws instead of writing JSON null; wrapping the adapter with nullSafe()
     * covers that case.
     */
    override fun toJson(writer: JsonWriter, value: InsiderResponse.Info.Distribution?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("buy")
        nullableDoubleAdapter.toJson(writer, value.buy)
        writer.name("hold")
        nullableDoubleAdapter.toJson(writer, value.hold)
        writer.name("sell")
        nullableDoubleAdapter.toJson(writer, value.sell)
        writer.endObject()
    }
}
