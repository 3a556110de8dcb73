/*
 * Decodes and encodes a Ticker as a JSON object with ticker and prices keys. fromJson reads the
 * keys in any order and skips unknown ones. It then calls the primary constructor directly,
 * because neither property has a default. The prices list is handled by a list adapter that Moshi
 * builds for the item type.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class StockPerformancePricesResponse_TickerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StockPerformancePricesResponse.Ticker>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ticker", "prices")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
                    emptySet(), "ticker")

    /**
     * Built from a parameterized List type so that Moshi applies the item adapter to each element.
     */
    private val listOfStockPerformancePricesResponseItemAdapter:
            JsonAdapter<List<StockPerformancePricesResponse.StockPerformancePricesResponseItem>> = moshi.adapter(
            Types.newParameterizedType(List::class.java, StockPerformancePricesResponse.StockPerformancePricesResponseItem::class.java),
                    emptySet(),
            "prices")

    override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(").append("StockPerformancePricesResponse.Ticker").append(')')
    }

    override fun fromJson(reader: JsonReader): StockPerformancePricesResponse.Ticker {
        var ticker: String? = null
        var prices: List<StockPerformancePricesResponse.StockPerformancePricesResponseItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> ticker = nullableStringAdapter.fromJson(reader)
                // A prices value of JSON null throws here; a missing prices key is caught after
                // the loop instead.
                1 -> prices = listOfStockPerformancePricesResponseItemAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                    "prices", "prices", reader)
            }
        }
        reader.endObject()
        return StockPerformancePricesResponse.Ticker(
            ticker = ticker,
            prices = prices ?: throw Util.missingProperty("prices", "prices", reader)
        )
    }

    /**
     * A null Ticker is rejected outright; callers that need to write nulls must wrap the adapter
     * with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: StockPerformancePricesResponse.Ticker?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ticker")
        nullableStringAdapter.toJson(writer, value.ticker)
        writer.name("prices")
        listOfStockPerformancePricesResponseItemAdapter.toJson(writer, value.prices)
        writer.endObject()
    }
}
