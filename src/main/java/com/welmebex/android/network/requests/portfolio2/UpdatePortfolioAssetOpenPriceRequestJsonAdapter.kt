/*
 * Converts UpdatePortfolioAssetOpenPriceRequest to and from a JSON object with one openPrice key.
 * fromJson scans the object once and passes the matched value to the double adapter built at
 * construction. It builds the request only after endObject, so a missing key is caught there.
 * toJson writes the same key back.
 */
package com.welmebex.android.network.requests.portfolio2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdatePortfolioAssetOpenPriceRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdatePortfolioAssetOpenPriceRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("openPrice")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
            emptySet(), "openPrice")

    override fun fromJson(reader: JsonReader): UpdatePortfolioAssetOpenPriceRequest {
        var openPrice: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for openPrice throws instead of being stored; if the key
                    // repeats, the last value read wins.
                    openPrice = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("openPrice",
                            "openPrice", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If openPrice never appeared, this throws, so an empty object {} never yields a request.
        return UpdatePortfolioAssetOpenPriceRequest(
            openPrice = openPrice ?: throw Util.missingProperty("openPrice", "openPrice", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdatePortfolioAssetOpenPriceRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("openPrice")
        doubleAdapter.toJson(writer, value_.openPrice)
        writer.endObject()
    }

    /**
     * The capacity 58 is the exact output length: the 21-character prefix, the 36-character class
     * name and the closing parenthesis.
     */
    override fun toString(): String = buildString(58) {
                append("GeneratedJsonAdapter(").append("UpdatePortfolioAssetOpenPriceRequest")
                append(')')
            }
}
