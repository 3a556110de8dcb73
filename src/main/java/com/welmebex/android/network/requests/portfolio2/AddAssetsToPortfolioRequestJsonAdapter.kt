/*
 * Converts AddAssetsToPortfolioRequest to and from a JSON object with Moshi through one shared
 * list-of-strings adapter. fromJson scans the object once and throws if StockListingTickers is
 * null or absent, while toJson writes only that key.
 */
package com.welmebex.android.network.requests.portfolio2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AddAssetsToPortfolioRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddAssetsToPortfolioRequest>() {
    /**
     * selectName returns 0 for StockListingTickers and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("StockListingTickers")

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        String::class.java
    ), emptySet(), "stockListingTickers")

    override fun fromJson(reader: JsonReader): AddAssetsToPortfolioRequest {
        var stockListingTickers: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier list.
                0 -> stockListingTickers = listOfStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("stockListingTickers", "StockListingTickers", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consuming both the name and the value keeps the reader aligned for the next
                    // hasNext call.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Null here means the key never appeared, which is reported apart from an explicit JSON
        // null.
        return AddAssetsToPortfolioRequest(
            stockListingTickers = stockListingTickers
                    ?: throw Util.missingProperty("stockListingTickers", "StockListingTickers",
                        reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AddAssetsToPortfolioRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("StockListingTickers")
        listOfStringAdapter.toJson(writer, value.stockListingTickers)
        writer.endObject()
    }

    /**
     * 49 is the exact built length: 21 for the prefix, 27 for the class name and 1 for the paren.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("AddAssetsToPortfolioRequest")
            .append(')')
    }
}
