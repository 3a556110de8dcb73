/*
 * Converts between a JSON object holding buy, hold and sell numbers and
 * InsiderResponse.Info.Distribution. fromJson matches keys against a three-name table, reads each
 * matched value with a single nullable Double delegate and skips every other key. toJson writes
 * the three keys back in the same order.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class InsiderResponse_Info_DistributionJsonAdapter(moshi: Moshi) :
    JsonAdapter<InsiderResponse.Info.Distribution?>() {
    private val options: JsonReader.Options = JsonReader.Options.of("buy", "hold", "sell")
    /**
     * One boxed Double delegate serves all three fields, so a JSON integer such as 3 is read as
     * 3.0.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "buy")

    /**
     * Fields absent from the object stay null, and a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): InsiderResponse.Info.Distribution {
        var buy: Double? = null
        var hold: Double? = null
        var sell: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key's name and value are both skipped so the loop continues at
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> buy = nullableDoubleAdapter.fromJson(reader)
                1 -> hold = nullableDoubleAdapter.fromJson(reader)
                2 -> sell = nullableDoubleAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return InsiderResponse.Info.Distribution(
            buy = buy,
            hold = hold,
            sell = sell
        )
    }

    override fun toJson(writer: JsonWriter, value_: InsiderResponse.Info.Distribution?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("buy")
        nullableDoubleAdapter.toJson(writer, value_.buy)
        writer.name("hold")
        nullableDoubleAdapter.toJson(writer, value_.hold)
        writer.name("sell")
        nullableDoubleAdapter.toJson(writer, value_.sell)
        writer.endObject()
    }

    /**
     * The capacity 55 matches the length of the appended text.
     */
    override fun toString(): String {
        return buildString(55) { append("GeneratedJsonAdapter(InsiderResponse.Info.Distribution)") }
    }
}
