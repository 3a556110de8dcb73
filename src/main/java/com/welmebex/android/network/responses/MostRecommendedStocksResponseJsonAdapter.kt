/*
 * Reads and writes MostRecommendedStocksResponse as a JSON object of three optional lists:
 * sectors, stocks and stocksPreview. Both list adapters come from the Moshi instance at
 * construction and decode elements with whatever adapter it holds for Sector or Stock. stocks and
 * stocksPreview share one adapter, since their element type is the same. A missing name and a JSON
 * null both leave a property null.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class MostRecommendedStocksResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MostRecommendedStocksResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("sectors",
      "stocks", "stocksPreview")

  /**
   * Types.newParameterizedType keeps the element type that a bare List::class.java would lose to
   * erasure, so Moshi can choose an element adapter.
   */
  private val nullableListOfNullableSectorAdapter:
      JsonAdapter<List<MostRecommendedStocksResponse.Sector>?> =
      moshi.adapter(
      Types.newParameterizedType(List::class.java,
      MostRecommendedStocksResponse.Sector::class.java), emptySet(), "sectors")

  private val nullableListOfStockAdapter:
      JsonAdapter<List<MostRecommendedStocksResponse.Stock>?> =
      moshi.adapter(
      Types.newParameterizedType(List::class.java,
      MostRecommendedStocksResponse.Stock::class.java), emptySet(), "stocks")

  override fun toString(): String =
      "GeneratedJsonAdapter(MostRecommendedStocksResponse)"

  override fun fromJson(reader: JsonReader): MostRecommendedStocksResponse {
    var sectors: List<MostRecommendedStocksResponse.Sector>? = null
    var stocks: List<MostRecommendedStocksResponse.Stock>? = null
    var stocksPreview: List<MostRecommendedStocksResponse.Stock>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> sectors = nullableListOfNullableSectorAdapter.fromJson(reader)
        1 -> stocks = nullableListOfStockAdapter.fromJson(reader)
        // A repeated name overwrites the earlier value, so the last occurrence wins.
        2 -> stocksPreview = nullableListOfStockAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName only drops the pending name. skipValue must follow to drop its whole value,
          // nested objects and arrays included, before hasNext is asked again.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MostRecommendedStocksResponse(
        sectors = sectors,
        stocks = stocks,
        stocksPreview = stocksPreview,
    )
  }

  override fun toJson(writer: JsonWriter, value_: MostRecommendedStocksResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sectors")
    nullableListOfNullableSectorAdapter.toJson(writer, value_.sectors)
    writer.name("stocks")
    nullableListOfStockAdapter.toJson(writer, value_.stocks)
    writer.name("stocksPreview")
    nullableListOfStockAdapter.toJson(writer, value_.stocksPreview)
    writer.endObject()
  }
}
