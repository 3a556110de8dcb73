/*
 * Maps the sentiment object with an integer rating and a decimal score to and from JSON. fromJson
 * reads one object key by key and fills local variables that start as null, then builds the data
 * class from them. toJson always writes both keys, each through the adapter that matches its type.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StockDataResponse_PortfolioHoldingData_CyraToSentimentDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StockDataResponse.PortfolioHoldingData.CyraToSentimentData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("rating", "score")

  /**
   * rating and score need separate adapters because one is an Int and the other a Double.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "rating")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "score")

  public override fun toString(): String = buildString(83) {
    append("GeneratedJsonAdapter(").append("StockDataResponse.PortfolioHoldingData.CyraToSentimentData").append(')')
  }

  public override fun fromJson(reader: JsonReader):
      StockDataResponse.PortfolioHoldingData.CyraToSentimentData {
    var rating: Int? = null
    var score: Double? = null
    // beginObject fails if the next token is not an object, including a bare JSON null.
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
    // An object such as {"score": 0.5} gives rating = null and score = 0.5.
    reader.endObject()
    return StockDataResponse.PortfolioHoldingData.CyraToSentimentData(
        rating = rating,
        score = score
    )
  }

  public override fun toJson(writer: JsonWriter,
      value: StockDataResponse.PortfolioHoldingData.CyraToSentimentData?) {
    // A null value throws here instead of being written as JSON null, so nullable uses need the
    // nullSafe wrapper.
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
