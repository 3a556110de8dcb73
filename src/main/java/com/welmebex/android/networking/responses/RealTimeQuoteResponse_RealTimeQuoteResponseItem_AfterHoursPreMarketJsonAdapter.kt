/*
 * Converts the five-key AfterHoursPreMarket object between JSON and its Kotlin type, using one
 * Double and one String delegate obtained from Moshi at construction. fromJson fills locals from
 * whichever keys appear and calls the constructor directly with all five, so an absent key becomes
 * null rather than a declared default. toJson writes the same five keys back in a fixed order.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RealTimeQuoteResponse_RealTimeQuoteResponseItem_AfterHoursPreMarketJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RealTimeQuoteResponse.RealTimeQuoteResponseItem.AfterHoursPreMarket>() {
    /**
     * Order must match the when indexes in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("changeAmount", "changePercent", "lastTraded", "price",
            "volume")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "changeAmount")

    /**
     * Shared by lastTraded and volume; here volume stays a String, unlike the quote item's volume,
     * which goes through a qualified Double adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "lastTraded")

    /**
     * 89 is the exact length: 21 prefix characters, 67 for the type name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(89) {
            append("GeneratedJsonAdapter(").append("RealTimeQuoteResponse.RealTimeQuoteResponseItem.AfterHoursPreMarket").append(')')
        }

    override fun fromJson(reader: JsonReader): RealTimeQuoteResponse.RealTimeQuoteResponseItem.AfterHoursPreMarket {
        var changeAmount: Double? = null
        var changePercent: Double? = null
        var lastTraded: String? = null
        var price: Double? = null
        var volume: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> changeAmount = nullableDoubleAdapter.fromJson(reader)

                1 -> changePercent = nullableDoubleAdapter.fromJson(reader)

                2 -> lastTraded = nullableStringAdapter.fromJson(reader)

                3 -> price = nullableDoubleAdapter.fromJson(reader)

                4 -> volume = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No mask or reflection here: every argument is passed explicitly, so missing keys arrive
        // as null and a repeated key keeps its last value.
        return RealTimeQuoteResponse.RealTimeQuoteResponseItem.AfterHoursPreMarket(changeAmount = changeAmount,
                changePercent = changePercent, lastTraded = lastTraded, price = price, volume = volume)
    }

    override fun toJson(writer: JsonWriter,
            value: RealTimeQuoteResponse.RealTimeQuoteResponseItem.AfterHoursPreMarket?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("changeAmount")
        nullableDoubleAdapter.toJson(writer, value.changeAmount)
        writer.name("changePercent")
        nullableDoubleAdapter.toJson(writer, value.changePercent)
        writer.name("lastTraded")
        nullableStringAdapter.toJson(writer, value.lastTraded)
        writer.name("price")
        nullableDoubleAdapter.toJson(writer, value.price)
        writer.name("volume")
        nullableStringAdapter.toJson(writer, value.volume)
        writer.endObject()
    }
}
