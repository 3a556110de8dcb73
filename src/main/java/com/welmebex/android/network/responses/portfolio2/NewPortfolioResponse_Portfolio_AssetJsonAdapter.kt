/*
 * Converts one asset entry of a portfolio between JSON and Kotlin, using three delegate adapters
 * fetched from Moshi at construction. fromJson maps known keys by their index in options, skips
 * the rest and returns an Asset whose four properties all accept null, so no key is required.
 * toJson writes the same four names in the same order and rejects a null Asset.
 */
package com.welmebex.android.network.responses.portfolio2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.StockTypeId

class NewPortfolioResponse_Portfolio_AssetJsonAdapter(moshi: Moshi) :
    JsonAdapter<NewPortfolioResponse.Portfolio.Asset>() {

    /**
     * Indexes 0 to 3 in fromJson follow this order, so the two must change together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("displayName", "stockTypeId", "ticker", "assetId")

    /**
     * This adapter serves both displayName and ticker; the label passed to Moshi does not tie it
     * to one key.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "displayName",
    )

    private val nullableStockTypeIdAdapter: JsonAdapter<StockTypeId?> =
        moshi.adapter(
            StockTypeId::class.java,
            emptySet(),
            "stockTypeId",
        )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "assetId")

    override fun fromJson(reader: JsonReader): NewPortfolioResponse.Portfolio.Asset {

        var displayNameValue: String? = null
        var stockTypeIdValue: StockTypeId? = null
        var tickerValue: String? = null
        var assetIdValue: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> displayNameValue = nullableStringAdapter.fromJson(reader)

                1 -> stockTypeIdValue = nullableStockTypeIdAdapter.fromJson(reader)

                2 -> tickerValue = nullableStringAdapter.fromJson(reader)

                3 -> assetIdValue = nullableIntAdapter.fromJson(reader)
                -1 -> {

                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName must run first because selectName did not consume the unmatched
                    // key. skipValue then drops its value, nested content included.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys stay null. For example, {"assetId":5,"extra":1} yields assetId 5 and nulls
        // elsewhere, with "extra" handled by the -1 branch.
        return NewPortfolioResponse.Portfolio.Asset(
            displayName = displayNameValue,
            stockTypeId = stockTypeIdValue,
            ticker = tickerValue,
            assetId = assetIdValue,
        )
    }

    override fun toJson(writer: JsonWriter, value_: NewPortfolioResponse.Portfolio.Asset?) {
        // This throws for a null Asset instead of writing JSON null; wrap the adapter with
        // nullSafe to allow null.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("displayName")
        nullableStringAdapter.toJson(writer, value_.displayName)
        writer.name("stockTypeId")
        nullableStockTypeIdAdapter.toJson(writer, value_.stockTypeId)
        writer.name("ticker")
        nullableStringAdapter.toJson(writer, value_.ticker)
        writer.name("assetId")
        nullableIntAdapter.toJson(writer, value_.assetId)
        writer.endObject()
    }

    /**
     * 58 is the exact output length: 21 for the prefix, 36 for the label and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append(
            "NewPortfolioResponse.Portfolio.Asset",
        ).append(')')
    }
}
