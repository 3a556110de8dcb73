/*
 * Reads and writes the blogger sentiment block: two nullable counts and two nullable
 * SentimentRating values. fromJson scans one JSON object, sends each known key to the adapter for
 * its type and skips the rest. toJson emits all four keys in the same order the options table
 * lists them. The adapters are resolved once from the Moshi instance at construction and reused on
 * every call.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.SentimentRating

class StockDataResponse_PortfolioHoldingData_BloggerSentimentDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<StockDataResponse.PortfolioHoldingData.BloggerSentimentData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("bearishCount", "bullishCount",
      "rating", "ratingIfExists")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "bearishCount")

  /**
   * rating and ratingIfExists share this one adapter, so both keys accept exactly the same
   * encoding of SentimentRating.
   */
  private val nullableSentimentRatingAdapter: JsonAdapter<SentimentRating?> =
      moshi.adapter(SentimentRating::class.java, emptySet(), "rating")

  public override fun toString(): String = buildString(81) {
    append("GeneratedJsonAdapter(").append("StockDataResponse.PortfolioHoldingData.BloggerSentimentData").append(')')
  }

  public override fun fromJson(reader: JsonReader):
      StockDataResponse.PortfolioHoldingData.BloggerSentimentData {
    var bearishCount: Int? = null
    var bullishCount: Int? = null
    var rating: SentimentRating? = null
    var ratingIfExists: SentimentRating? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // The indices 0 to 3 follow the order of the four names in options. For example, "rating"
      // gives 2 and an unlisted key gives -1.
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
    // Any key that never appears leaves its variable null, so an empty object {} yields data with
    // all four fields null.
    reader.endObject()
    return StockDataResponse.PortfolioHoldingData.BloggerSentimentData(
        bearishCount = bearishCount,
        bullishCount = bullishCount,
        rating = rating,
        ratingIfExists = ratingIfExists
    )
  }

  public override fun toJson(writer: JsonWriter,
      value: StockDataResponse.PortfolioHoldingData.BloggerSentimentData?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bearishCount")
    nullableIntAdapter.toJson(writer, value.bearishCount)
    writer.name("bullishCount")
    nullableIntAdapter.toJson(writer, value.bullishCount)
    writer.name("rating")
    // Whether a null field shows up as "name": null or is dropped depends on the writer's
    // serializeNulls setting.
    nullableSentimentRatingAdapter.toJson(writer, value.rating)
    writer.name("ratingIfExists")
    nullableSentimentRatingAdapter.toJson(writer, value.ratingIfExists)
    writer.endObject()
  }
}
