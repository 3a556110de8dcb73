/*
 * Converts the insider sentiment object of a portfolio holding between JSON and its Kotlin type
 * with Moshi. It reads an integer rating and a fractional stockScore, both optional, into nullable
 * locals and builds the object after the closing brace. Each key string appears twice, once in
 * options for reading and once in toJson for writing, so renaming a key means changing both
 * places. toJson requires a non-null value.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class PortfolioHoldingStockData_PortfolioHoldingStockDataItem_InsiderSentimentDataJsonAdapter(moshi: Moshi) :
        JsonAdapter<PortfolioHoldingStockData.PortfolioHoldingStockDataItem.InsiderSentimentData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("rating", "stockScore")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "rating")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "stockScore")

  /**
   * 98 = 21-character prefix + 76-character class path + closing parenthesis.
   */
  public override fun toString(): String = buildString(98) {
      append("GeneratedJsonAdapter(").append("PortfolioHoldingStockData.PortfolioHoldingStockDataItem.InsiderSentimentData").append(')')
    }

  public override
      fun fromJson(reader: JsonReader): PortfolioHoldingStockData.PortfolioHoldingStockDataItem.InsiderSentimentData {
    var rating: Int? = null
    var stockScore: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Names must match exactly, including case. "StockScore" would come back as -1 and be
      // skipped.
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
    return PortfolioHoldingStockData.PortfolioHoldingStockDataItem.InsiderSentimentData(rating=rating,
        stockScore=stockScore)
  }

  public override
      fun toJson(writer: JsonWriter, value: PortfolioHoldingStockData.PortfolioHoldingStockDataItem.InsiderSentimentData?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // rating is always written before stockScore. fromJson matches by name, so key order makes no
    // difference when the JSON is read back.
    writer.beginObject()
    writer.name("rating")
    nullableIntAdapter.toJson(writer, value.rating)
    writer.name("stockScore")
    nullableDoubleAdapter.toJson(writer, value.stockScore)
    writer.endObject()
  }
}
