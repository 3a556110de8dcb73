/*
 * Reads and writes FuturesIntradayResponseItem as a JSON object using Moshi. Every property is
 * nullable and has no default, so fromJson collects values into locals, leaves absent keys null
 * and calls the constructor once, with no mask or reflection. toJson writes the six names in a
 * fixed order.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FuturesIntradayResponseItemJsonAdapter(moshi: Moshi) : JsonAdapter<FuturesIntradayResponseItem>() {

    /**
     * Indices must stay aligned with the branches in fromJson; for example, index 2 feeds
     * lastPrice.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("currency",
            "exchangeName",
            "lastPrice",
            "lastTradeTime",
            "previousClose",
            "symbol")

    /**
     * One string adapter serves currency, exchangeName, lastTradeTime and symbol, and the double
     * adapter serves both prices.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "currency")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "lastPrice")

    override fun fromJson(reader: JsonReader): FuturesIntradayResponseItem {
        var currency: String? = null
        var exchangeName: String? = null
        var lastPrice: Double? = null
        var lastTradeTime: String? = null
        var previousClose: Double? = null
        var symbol: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognised keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                0 -> currency = nullableStringAdapter.fromJson(reader)
                1 -> exchangeName = nullableStringAdapter.fromJson(reader)
                2 -> lastPrice = nullableDoubleAdapter.fromJson(reader)
                3 -> lastTradeTime = nullableStringAdapter.fromJson(reader)
                4 -> previousClose = nullableDoubleAdapter.fromJson(reader)
                5 -> symbol = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Example: an object containing only symbol X yields an item with symbol X and the other
        // five fields null.
        return FuturesIntradayResponseItem(
                currency = currency,
                exchangeName = exchangeName,
                lastPrice = lastPrice,
                lastTradeTime = lastTradeTime,
                previousClose = previousClose,
                symbol = symbol)
    }

    override fun toJson(writer: JsonWriter, value: FuturesIntradayResponseItem?) {
        // Throws on a null item instead of writing a JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null fields are still passed to the adapters; whether they appear as null entries
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("currency")
        nullableStringAdapter.toJson(writer, value.currency)
        writer.name("exchangeName")
        nullableStringAdapter.toJson(writer, value.exchangeName)
        writer.name("lastPrice")
        nullableDoubleAdapter.toJson(writer, value.lastPrice)
        writer.name("lastTradeTime")
        nullableStringAdapter.toJson(writer, value.lastTradeTime)
        writer.name("previousClose")
        nullableDoubleAdapter.toJson(writer, value.previousClose)
        writer.name("symbol")
        nullableStringAdapter.toJson(writer, value.symbol)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(FuturesIntradayResponseItem)"
    }

}
