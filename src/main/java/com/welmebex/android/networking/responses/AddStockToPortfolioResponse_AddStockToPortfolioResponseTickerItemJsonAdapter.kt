/*
 * Converts one ticker item to and from a JSON object with Moshi, handing each field to a nullable
 * adapter obtained from the Moshi instance at construction. Reading tolerates missing and unknown
 * keys. Writing rejects a null item.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AddStockToPortfolioResponse_AddStockToPortfolioResponseTickerItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<AddStockToPortfolioResponse.AddStockToPortfolioResponseTickerItem>() {

    /**
     * This order fixes the indices selectName returns (0 numberOfShares, 1 price, 2 ticker), so it
     * must stay in step with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("numberOfShares", "price", "ticker")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "numberOfShares")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "price")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "ticker")

    override fun toString(): String = buildString(87) {
        append("GeneratedJsonAdapter(").append("AddStockToPortfolioResponse.AddStockToPortfolioResponseTickerItem").append(')')
    }

    override fun fromJson(reader: JsonReader): AddStockToPortfolioResponse.AddStockToPortfolioResponseTickerItem {
        // Fields start null, so a key absent from the object leaves that property null, and if a
        // key repeats, the last value read wins.
        var numberOfShares: Int? = null
        var price: Double? = null
        var ticker: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> numberOfShares = nullableIntAdapter.fromJson(reader)
                1 -> price = nullableDoubleAdapter.fromJson(reader)
                2 -> ticker = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AddStockToPortfolioResponse.AddStockToPortfolioResponseTickerItem(
                numberOfShares = numberOfShares,
                price = price,
                ticker = ticker
        )
    }

    override fun toJson(writer: JsonWriter,
            value: AddStockToPortfolioResponse.AddStockToPortfolioResponseTickerItem?) {
        // The adapter never writes a top-level null itself, so callers that need nulls must use
        // the nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Names are written in a fixed order, and each value goes through the same adapter used
        // when reading that field.
        writer.beginObject()
        writer.name("numberOfShares")
        nullableIntAdapter.toJson(writer, value.numberOfShares)
        writer.name("price")
        nullableDoubleAdapter.toJson(writer, value.price)
        writer.name("ticker")
        nullableStringAdapter.toJson(writer, value.ticker)
        writer.endObject()
    }
}
