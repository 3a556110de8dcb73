/*
 * Reads and writes ChangePortfolioHoldingsRequest as a JSON object with Moshi, and the portfolioId
 * property uses the JSON name id. fromJson keeps each property in a nullable local and throws at
 * once when a present key holds a JSON null. It skips unknown names, and once the object closes it
 * throws if any of the four keys was never seen. toJson writes all four names in a fixed order.
 */
package com.welmebex.android.networking.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChangePortfolioHoldingsRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<ChangePortfolioHoldingsRequest>() {
    /**
     * Indices 0 to 3 in fromJson's when follow this order, and id is the JSON name of portfolioId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "ticker", "newNumShares",
        "prevNumShares")

    /**
     * One adapter serves portfolioId, newNumShares and prevNumShares.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "portfolioId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "ticker")

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("ChangePortfolioHoldingsRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): ChangePortfolioHoldingsRequest {
        // These locals record which keys were seen, so a null after the loop means that key was
        // absent.
        var portfolioId: Int? = null
        var ticker: String? = null
        var newNumShares: Int? = null
        var prevNumShares: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // When a key is present but holds null, the error names both the property and its
                // JSON name.
                0 -> portfolioId = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("portfolioId", "id", reader)
                1 -> ticker = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ticker",
                    "ticker", reader)
                2 -> newNumShares = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("newNumShares", "newNumShares", reader)
                3 -> prevNumShares = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("prevNumShares", "prevNumShares", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are checked from left to right, so a body with only id and ticker fails on
        // newNumShares, the first absent key reached.
        return ChangePortfolioHoldingsRequest(
            portfolioId = portfolioId ?: throw Util.missingProperty("portfolioId", "id", reader),
            ticker = ticker ?: throw Util.missingProperty("ticker", "ticker", reader),
            newNumShares = newNumShares ?: throw Util.missingProperty("newNumShares",
                "newNumShares", reader),
            prevNumShares = prevNumShares ?: throw Util.missingProperty("prevNumShares",
                "prevNumShares", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ChangePortfolioHoldingsRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.portfolioId)
        writer.name("ticker")
        stringAdapter.toJson(writer, value.ticker)
        writer.name("newNumShares")
        intAdapter.toJson(writer, value.newNumShares)
        writer.name("prevNumShares")
        intAdapter.toJson(writer, value.prevNumShares)
        writer.endObject()
    }
}
