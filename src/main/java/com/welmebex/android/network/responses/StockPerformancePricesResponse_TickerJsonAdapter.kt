/*
 * Converts StockPerformancePricesResponse.Ticker to and from JSON with Moshi. The adapters for the
 * String and the list are resolved once, when the adapter is constructed, and reused on every
 * call. fromJson walks the object field by field, hands each known value to its adapter and skips
 * unknown names, then builds the Ticker. toJson always writes "ticker" first and then "prices".
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Generated Adapter of nested data class StockPerformancePricesResponse.Ticker.
 * The prices property is required and cannot be Null, the ticker may be Null
 */
class StockPerformancePricesResponse_TickerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StockPerformancePricesResponse.Ticker>() {

    /**
     * The order matters: selectName returns 0 for "ticker" and 1 for "prices", which matches the
     * branches of the when in fromJson.
     */
    private val nameOptions: JsonReader.Options = JsonReader.Options.of("ticker",
                                                                        "prices")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "ticker")

    /**
     * Types.newParameterizedType builds List<StockPerformancePricesResponseItem>, so Moshi
     * resolves an adapter for the typed list rather than a raw List.
     */
    private val pricesAdapter: JsonAdapter<List<StockPerformancePricesResponse.StockPerformancePricesResponseItem>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, StockPerformancePricesResponse.StockPerformancePricesResponseItem::class.java),
                          emptySet(),
                          "prices")

    override fun fromJson(reader: JsonReader): StockPerformancePricesResponse.Ticker? {
        var string: String? = null
        // Stays null until "prices" is read, so a null here after the loop means the key never
        // appeared.
        var constraints: List<StockPerformancePricesResponse.StockPerformancePricesResponseItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(nameOptions)) {
                -1 -> {
                    // Unknown name, skip it
                    reader.skipName()
                    // skipValue consumes the whole unknown value, including nested objects or
                    // arrays, which leaves the reader on the next name.
                    reader.skipValue()
                }
                0 -> string = stringAdapter.fromJson(reader)
                // An explicit JSON null for prices fails here with unexpectedNull, while a missing
                // key fails after the loop with missingProperty.
                1 -> constraints = pricesAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("prices",
                                                     "prices",
                                                     reader)
            }
        }
        reader.endObject()

        // Constructor uses to instantiate the nested data class
        return StockPerformancePricesResponse.Ticker(string,
                constraints
                        ?: throw Util.missingProperty("prices",
                                                      "prices",
                                                      reader))
    }

    override fun toJson(writer: JsonWriter, value_: StockPerformancePricesResponse.Ticker?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ticker")
        stringAdapter.toJson(writer, value_.ticker)
        writer.name("prices")
        pricesAdapter.toJson(writer, value_.prices)
        writer.endObject()
    }

    override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(").append("StockPerformancePricesResponse.Ticker").append(')')
    }

}
