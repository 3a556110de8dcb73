/*
 * Converts JSON objects to and from MostRecommendedStocksResponse. fromJson reads three optional
 * lists, one of sectors and two of stocks, each through an adapter that accepts a null list and
 * null elements. It then casts them to the constructor's parameter types and calls the constructor
 * directly, with no presence mask, so absent keys become null. toJson writes all three lists in
 * fixed order, using the same two adapters.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class MostRecommendedStocksResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MostRecommendedStocksResponse>() {
    /**
     * Index 0 is sectors, 1 is stocks and 2 is stocksPreview; fromJson's branches depend on this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sectors", "stocks",
            "stocksPreview")

    private val nullableListOfNullableSectorAdapter: JsonAdapter<List<MostRecommendedStocksResponse.Sector?>?>
        = moshi.adapter(Types.newParameterizedType(List::class.java,
            MostRecommendedStocksResponse.Sector::class.java), emptySet(), "sectors")

    /**
     * This one adapter serves both stocks and stocksPreview, because both hold Stock elements.
     */
    private val nullableListOfNullableStockAdapter: JsonAdapter<List<MostRecommendedStocksResponse.Stock?>?>
        = moshi.adapter(Types.newParameterizedType(List::class.java,
            MostRecommendedStocksResponse.Stock::class.java), emptySet(), "stocks")

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("MostRecommendedStocksResponse").append(')') }

    /**
     * The casts from lists of nullable elements to lists of non-null elements cannot be checked at
     * runtime because of type erasure, hence the suppression.
     */
    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): MostRecommendedStocksResponse {
        var sectors: List<MostRecommendedStocksResponse.Sector?>? = null
        var stocks: List<MostRecommendedStocksResponse.Stock?>? = null
        var stocksPreview: List<MostRecommendedStocksResponse.Stock?>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> sectors = nullableListOfNullableSectorAdapter.fromJson(reader)
                1 -> stocks = nullableListOfNullableStockAdapter.fromJson(reader)
                // stocksPreview is parsed exactly like stocks, so both keys take the same element
                // format.
                2 -> stocksPreview = nullableListOfNullableStockAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // The casts change only the static type: each list is passed on as read, and a missing key
        // gives null.
        return MostRecommendedStocksResponse(
            sectors = sectors as List<MostRecommendedStocksResponse.Sector>?,
            stocks = stocks as List<MostRecommendedStocksResponse.Stock>?,
            stocksPreview = stocksPreview as List<MostRecommendedStocksResponse.Stock>?
        )
    }

    override fun toJson(writer: JsonWriter, value: MostRecommendedStocksResponse?) {
        // Null values are rejected; wrap with nullSafe() to write them.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sectors")
        // The nullable list adapters accept a null property, so a response built without sectors
        // or stocks still serializes.
        nullableListOfNullableSectorAdapter.toJson(writer, value.sectors)
        writer.name("stocks")
        nullableListOfNullableStockAdapter.toJson(writer, value.stocks)
        writer.name("stocksPreview")
        nullableListOfNullableStockAdapter.toJson(writer, value.stocksPreview)
        writer.endObject()
    }
}
