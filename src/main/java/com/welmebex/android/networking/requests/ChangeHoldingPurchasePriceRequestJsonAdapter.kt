/*
 * Reads and writes ChangeHoldingPurchasePriceRequest as a JSON object with Moshi. fromJson fills
 * three nullable locals as the matching names appear and skips other names. It then builds the
 * request, so a key that is absent or null leaves its field null. toJson writes all three names in
 * a fixed order and hands null values on to the value adapters.
 */
package com.welmebex.android.networking.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ChangeHoldingPurchasePriceRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<ChangeHoldingPurchasePriceRequest>() {
    /**
     * Order matters: selectName returns the position in this list, so 0, 1 and 2 in fromJson stand
     * for executionPrice, portfolioId and ticker.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("executionPrice", "portfolioId",
        "ticker")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "executionPrice")
    /**
     * Asks for the boxed Integer type so that portfolioId can be read and written as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "portfolioId")

    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("ChangeHoldingPurchasePriceRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): ChangeHoldingPurchasePriceRequest {
        var executionPrice: String? = null
        var portfolioId: Int? = null
        var ticker: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> executionPrice = nullableStringAdapter.fromJson(reader)
                1 -> portfolioId = nullableIntAdapter.fromJson(reader)
                2 -> ticker = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key appears twice, the last value read is kept.
        return ChangeHoldingPurchasePriceRequest(
            executionPrice = executionPrice,
            portfolioId = portfolioId,
            ticker = ticker
        )
    }

    override fun toJson(writer: JsonWriter, value: ChangeHoldingPurchasePriceRequest?) {
        if (value == null) {
            // A top-level null is rejected here, so callers that need one must wrap the adapter
            // with nullSafe.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("executionPrice")
        nullableStringAdapter.toJson(writer, value.executionPrice)
        writer.name("portfolioId")
        nullableIntAdapter.toJson(writer, value.portfolioId)
        writer.name("ticker")
        nullableStringAdapter.toJson(writer, value.ticker)
        writer.endObject()
    }
}
