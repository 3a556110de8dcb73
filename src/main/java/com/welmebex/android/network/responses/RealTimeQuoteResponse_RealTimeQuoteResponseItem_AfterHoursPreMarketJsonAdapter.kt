/*
 * Reads and writes the nested prePostMarket object of a quote as an AfterHoursPreMarket through
 * Moshi, matching five keys by index and passing values to shared Double and String delegates. No
 * mask is tracked, so a missing or JSON null key simply yields null, and the object is always
 * built with a direct constructor call.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.network.responses.RealTimeQuoteResponse.RealTimeQuoteResponseItem.AfterHoursPreMarket

public class RealTimeQuoteResponse_RealTimeQuoteResponseItem_AfterHoursPreMarketJsonAdapter(moshi: Moshi) :
    JsonAdapter<AfterHoursPreMarket>() {
    /**
     * Positions must line up with the numbered when branches in fromJson; reordering names here
     * silently swaps fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("changeAmount", "changePercent",
        "lastTraded", "price", "volume")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "changeAmount")

    /**
     * lastTraded stays a raw String; unlike the parent's lastTradeDate it is never parsed into a
     * date.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "lastTraded")

    override fun toString(): String = buildString(89) { append("GeneratedJsonAdapter(RealTimeQuoteResponse.RealTimeQuoteResponseItem.AfterHoursPreMarket)") }

    override fun fromJson(reader: JsonReader): AfterHoursPreMarket {
        return reader.run {
            beginObject()
            var changeAmount: Double? = null
            var changePercent: Double? = null
            var lastTraded: String? = null
            var price: Double? = null
            var volume: Double? = null
            // A repeated key keeps its last value; unknown keys are dropped together with their
            // whole value.
            while (hasNext()) {
                when (selectName(options)) {
                    0 -> changeAmount = nullableDoubleAdapter.fromJson(this)
                    1 -> changePercent = nullableDoubleAdapter.fromJson(this)
                    2 -> lastTraded = nullableStringAdapter.fromJson(this)
                    3 -> price = nullableDoubleAdapter.fromJson(this)
                    4 -> volume = nullableDoubleAdapter.fromJson(this)
                    -1 -> {
                        // Unknown name, skip it.
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()
            // An empty object {} gives an instance whose five properties are all null.
            AfterHoursPreMarket(
                changeAmount = changeAmount,
                changePercent = changePercent,
                lastTraded = lastTraded,
                price = price,
                volume = volume
            )
        }
    }

    /**
     * Emits all five keys in table order. Null values follow the writer's serializeNulls setting,
     * while a null object itself throws.
     */
    override fun toJson(writer: JsonWriter, value_: AfterHoursPreMarket?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("changeAmount")
        nullableDoubleAdapter.toJson(writer, value_.changeAmount)
        writer.name("changePercent")
        nullableDoubleAdapter.toJson(writer, value_.changePercent)
        writer.name("lastTraded")
        nullableStringAdapter.toJson(writer, value_.lastTraded)
        writer.name("price")
        nullableDoubleAdapter.toJson(writer, value_.price)
        writer.name("volume")
        nullableDoubleAdapter.toJson(writer, value_.volume)
        writer.endObject()
    }
}
