/*
 * Converts the blogger sentiment object of a portfolio holding between JSON and its Kotlin type
 * using Moshi. fromJson walks the object once and sends each recognised key, by its index in
 * options, to one of two delegate adapters. It gathers the values in locals and builds the object
 * only after the closing brace. toJson writes the same four keys back in a fixed order. Both
 * delegates are fetched from the Moshi instance once, at construction, and reused on every call.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.SentimentRating

public class PortfolioHoldingStockData_PortfolioHoldingStockDataItem_BloggerSentimentDataJsonAdapter(moshi: Moshi) :
        JsonAdapter<PortfolioHoldingStockData.PortfolioHoldingStockDataItem.BloggerSentimentData>() {
  /**
   * selectName returns the position in this list, from 0 for bearishCount to 3 for ratingIfExists,
   * or -1 for any other key. Reordering these names means renumbering the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bearishCount", "bullishCount",
      "rating", "ratingIfExists")

  /**
   * One adapter serves both count keys.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "bearishCount")

  private val nullableSentimentRatingAdapter: JsonAdapter<SentimentRating?> =
      moshi.adapter(SentimentRating::class.java, emptySet(), "rating")

  /**
   * Capacity 98 is the exact label length: 21 for the prefix, 76 for the class path and 1 for the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(98) {
      append("GeneratedJsonAdapter(").append("PortfolioHoldingStockData.PortfolioHoldingStockDataItem.BloggerSentimentData").append(')')
    }

  public override
      fun fromJson(reader: JsonReader): PortfolioHoldingStockData.PortfolioHoldingStockDataItem.BloggerSentimentData {
    var bearishCount: Int? = null
    var bullishCount: Int? = null
    var rating: SentimentRating? = null
    var ratingIfExists: SentimentRating? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An absent key leaves its local null, and a repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> bearishCount = nullableIntAdapter.fromJson(reader)
        1 -> bullishCount = nullableIntAdapter.fromJson(reader)
        2 -> rating = nullableSentimentRatingAdapter.fromJson(reader)
        3 -> ratingIfExists = nullableSentimentRatingAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so that an enclosing reader can go on to the next token.
    reader.endObject()
    return PortfolioHoldingStockData.PortfolioHoldingStockDataItem.BloggerSentimentData(bearishCount=bearishCount,
        bullishCount=bullishCount, rating=rating, ratingIfExists=ratingIfExists)
  }

  public override
      fun toJson(writer: JsonWriter, value: PortfolioHoldingStockData.PortfolioHoldingStockDataItem.BloggerSentimentData?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bearishCount")
    nullableIntAdapter.toJson(writer, value.bearishCount)
    writer.name("bullishCount")
    nullableIntAdapter.toJson(writer, value.bullishCount)
    writer.name("rating")
    nullableSentimentRatingAdapter.toJson(writer, value.rating)
    writer.name("ratingIfExists")
    nullableSentimentRatingAdapter.toJson(writer, value.ratingIfExists)
    writer.endObject()
  }
}
