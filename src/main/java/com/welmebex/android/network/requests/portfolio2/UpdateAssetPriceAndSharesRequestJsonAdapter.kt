/*
 * Converts UpdateAssetPriceAndSharesRequest to and from a JSON object with the keys reportedDate,
 * reportedPrice and totalNumOfShares. All three properties are nullable, so fromJson never throws
 * for a missing or null value. It starts each local at null, overwrites it when its key appears,
 * and builds the request from whatever it found. A single nullable Double adapter serves both
 * numeric fields.
 */
package com.welmebex.android.network.requests.portfolio2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UpdateAssetPriceAndSharesRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateAssetPriceAndSharesRequest>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("reportedDate", "reportedPrice", "totalNumOfShares")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "reportedDate")

    /**
     * javaObjectType asks Moshi for the boxed Double adapter, which accepts JSON null and returns
     * null instead of failing.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "reportedPrice")

    override fun toString(): String =
        "GeneratedJsonAdapter(UpdateAssetPriceAndSharesRequest)"

    override fun fromJson(reader: JsonReader): UpdateAssetPriceAndSharesRequest {
        var reportedDate: String? = null
        var reportedPrice: Double? = null
        var totalNumOfShares: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For example, {"reportedPrice":12.5,"extra":1} yields a price of 12.5 with date and
            // shares null, and the extra key is skipped.
            when (reader.selectName(options)) {
                0 -> reportedDate = nullableStringAdapter.fromJson(reader)
                1 -> reportedPrice = nullableDoubleAdapter.fromJson(reader)
                2 -> totalNumOfShares = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No missingProperty check is needed, because the constructor accepts null for every
        // parameter.
        return UpdateAssetPriceAndSharesRequest(
            reportedDate = reportedDate,
            reportedPrice = reportedPrice,
            totalNumOfShares = totalNumOfShares
        )
    }

    /**
     * A null request throws; null fields inside it are passed to their adapters under their own
     * keys.
     */
    override fun toJson(writer: JsonWriter, value_: UpdateAssetPriceAndSharesRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reportedDate")
        nullableStringAdapter.toJson(writer, value_.reportedDate)
        writer.name("reportedPrice")
        nullableDoubleAdapter.toJson(writer, value_.reportedPrice)
        writer.name("totalNumOfShares")
        nullableDoubleAdapter.toJson(writer, value_.totalNumOfShares)
        writer.endObject()
    }
}
