/*
 * Reads and writes blogger sentiment for a portfolio holding, made of two integer counts and two
 * SentimentRating values. fromJson fills four locals as their keys arrive, in any order, and skips
 * unknown keys. It builds the model only after endObject has consumed the closing brace. toJson
 * emits all four keys in a fixed order. Both counts share the Int adapter, and both rating fields
 * share the rating adapter, each resolved from Moshi when this adapter is built.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.SentimentRating

public class StockDataResponse_PortfolioHoldingData_BloggerSentimentDataJsonAdapter(moshi: Moshi)
    : JsonAdapter<StockDataResponse.PortfolioHoldingData.BloggerSentimentData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("bearishCount", "bullishCount",
      "rating", "ratingIfExists")

  /**
   * Counts go through JsonReader's int parsing, so a number that is not an exact int, such as 2.5,
   * makes reading fail rather than being truncated.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "bearishCount")

  /**
   * rating and ratingIfExists are decoded independently, so one can be null while the other is
   * set. How an unrecognised rating string is treated depends on the adapter Moshi supplies for
   * SentimentRating.
   */
  private val nullableSentimentRatingAdapter: JsonAdapter<SentimentRating?> =
      moshi.adapter(SentimentRating::class.java, emptySet(), "rating")

  public override fun fromJson(reader: JsonReader):
      StockDataResponse.PortfolioHoldingData.BloggerSentimentData {
    var bearishCount: Int? = null
    var bullishCount: Int? = null
    var rating: SentimentRating? = null
    var ratingIfExists: SentimentRating? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> bearishCount = nullableIntAdapter.fromJson(reader)
        1 -> bullishCount = nullableIntAdapter.fromJson(reader)
        2 -> rating = nullableSentimentRatingAdapter.fromJson(reader)
        // Index 3 matches the fourth option name, so the order of options and of these branches
        // must stay in step.
        3 -> ratingIfExists = nullableSentimentRatingAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StockDataResponse.PortfolioHoldingData.BloggerSentimentData(
        bearishCount = bearishCount,
        bullishCount = bullishCount,
        rating = rating,
        ratingIfExists = ratingIfExists
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: StockDataResponse.PortfolioHoldingData.BloggerSentimentData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bearishCount")
    nullableIntAdapter.toJson(writer, value_.bearishCount)
    writer.name("bullishCount")
    nullableIntAdapter.toJson(writer, value_.bullishCount)
    writer.name("rating")
    // Field order in the output is fixed by this sequence, regardless of the order in which the
    // keys were read.
    nullableSentimentRatingAdapter.toJson(writer, value_.rating)
    writer.name("ratingIfExists")
    nullableSentimentRatingAdapter.toJson(writer, value_.ratingIfExists)
    writer.endObject()
  }

  /**
   * 81 is the 21-character prefix plus the 59-character type name plus the closing parenthesis.
   */
  public override fun toString(): String = buildString(81) {
      append("GeneratedJsonAdapter(").append("StockDataResponse.PortfolioHoldingData.BloggerSentimentData")
      append(')')
  }
}
