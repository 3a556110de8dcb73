/*
 * Converts a holding's insider sentiment, an integer rating and a Double stockScore, between JSON
 * and the model. fromJson reads the keys in any order, skips unknown ones and leaves missing
 * fields null. toJson writes rating then stockScore. Each field has its own adapter from Moshi,
 * created once when this adapter is constructed.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class StockDataResponse_PortfolioHoldingData_InsiderSentimentDataJsonAdapter(moshi: Moshi) : JsonAdapter<StockDataResponse.PortfolioHoldingData.InsiderSentimentData>() {
  /**
   * Option index 0 routes to rating and 1 to stockScore in the when below. Reordering the names
   * here changes which branch each key reaches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("rating", "stockScore")

  /**
   * Built-in int parsing rejects a non-integral number such as 3.5 instead of rounding it.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "rating")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "stockScore")

  public override fun fromJson(reader: JsonReader): StockDataResponse.PortfolioHoldingData.InsiderSentimentData {
    var rating: Int? = null
    var stockScore: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> rating = nullableIntAdapter.fromJson(reader)
        1 -> stockScore = nullableDoubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StockDataResponse.PortfolioHoldingData.InsiderSentimentData(
        rating = rating,
        stockScore = stockScore
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: StockDataResponse.PortfolioHoldingData.InsiderSentimentData?) {
    // A null holding value must be handled by the caller or by wrapping this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rating")
    nullableIntAdapter.toJson(writer, value_.rating)
    writer.name("stockScore")
    nullableDoubleAdapter.toJson(writer, value_.stockScore)
    writer.endObject()
  }

  /**
   * 81 equals the 21-character prefix, the 59-character type name and one closing parenthesis.
   */
  public override fun toString(): String = buildString(81) {
      append("GeneratedJsonAdapter(").append("StockDataResponse.PortfolioHoldingData.InsiderSentimentData")
      append(')')
  }
}
