/*
 * Translates the sentiment data of a portfolio holding, an integer rating plus a fractional score,
 * between JSON and its Kotlin type with Moshi. Two delegate adapters, one for boxed Int and one
 * for boxed Double, are obtained once. fromJson dispatches each key through them and passes over
 * unknown or missing keys. toJson writes rating and then score.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class PortfolioHoldingStockData_PortfolioHoldingStockDataItem_CyraToSentimentDataJsonAdapter(moshi: Moshi) :
        JsonAdapter<PortfolioHoldingStockData.PortfolioHoldingStockDataItem.CyraToSentimentData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("rating", "score")

  /**
   * Reading a fractional rating such as 2.5 throws an exception; the value is not rounded.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "rating")

  /**
   * The boxed Double keeps the score nullable. A whole JSON number such as 4 still reads as 4.0.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "score")

  public override fun toString(): String = buildString(100) {
      append("GeneratedJsonAdapter(").append("PortfolioHoldingStockData.PortfolioHoldingStockDataItem.CyraToSentimentData").append(')')
    }

  public override
      fun fromJson(reader: JsonReader): PortfolioHoldingStockData.PortfolioHoldingStockDataItem.CyraToSentimentData {
    var rating: Int? = null
    var score: Double? = null
    // Throws if the next token is not an object.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> rating = nullableIntAdapter.fromJson(reader)
        1 -> score = nullableDoubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Unknown keys were already skipped, so this only closes the object.
    reader.endObject()
    return PortfolioHoldingStockData.PortfolioHoldingStockDataItem.CyraToSentimentData(rating=rating,
        score=score)
  }

  public override
      fun toJson(writer: JsonWriter, value: PortfolioHoldingStockData.PortfolioHoldingStockDataItem.CyraToSentimentData?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rating")
    nullableIntAdapter.toJson(writer, value.rating)
    writer.name("score")
    nullableDoubleAdapter.toJson(writer, value.score)
    writer.endObject()
  }
}
