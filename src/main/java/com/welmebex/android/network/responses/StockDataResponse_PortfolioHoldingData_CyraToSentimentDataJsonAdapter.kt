/*
 * Maps a holding's CyraToSentimentData between JSON and the model: an integer rating and a Double
 * score. fromJson collects whichever of the two keys are present and leaves absent ones null. Any
 * other key is skipped together with its whole value. toJson always writes both keys, rating
 * first.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class StockDataResponse_PortfolioHoldingData_CyraToSentimentDataJsonAdapter(moshi: Moshi) : JsonAdapter<StockDataResponse.PortfolioHoldingData.CyraToSentimentData>() {
  /**
   * The position in this list is the index that selectName returns: 0 is rating and 1 is score.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("rating", "score")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "rating")

  /**
   * score is read with JsonReader.nextDouble, which also accepts a quoted numeric string.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "score")

  public override fun fromJson(reader: JsonReader): StockDataResponse.PortfolioHoldingData.CyraToSentimentData {
    var rating: Int? = null
    var score: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> rating = nullableIntAdapter.fromJson(reader)
        1 -> score = nullableDoubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a nested object or array in full, so an unexpected key cannot throw
          // the loop out of step.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StockDataResponse.PortfolioHoldingData.CyraToSentimentData(
        rating = rating,
        score = score
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: StockDataResponse.PortfolioHoldingData.CyraToSentimentData?) {
    // Only the value as a whole must be non-null; its two fields may each be null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rating")
    nullableIntAdapter.toJson(writer, value_.rating)
    writer.name("score")
    nullableDoubleAdapter.toJson(writer, value_.score)
    writer.endObject()
  }

  public override fun toString(): String = buildString(83) {
      append("GeneratedJsonAdapter(").append("StockDataResponse.PortfolioHoldingData.CyraToSentimentData")
      append(')')
  }
}
