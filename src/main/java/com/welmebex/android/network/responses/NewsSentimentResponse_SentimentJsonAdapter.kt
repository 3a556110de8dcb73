/*
 * Converts the Sentiment pair of bearish and bullish percentages between JSON and the Sentiment
 * class, using one Double adapter from Moshi for both values. fromJson collects them into locals
 * in any order and builds Sentiment after the object closes. toJson writes bearishPercent before
 * bullishPercent.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.network.responses.NewsSentimentResponse.Sentiment

class NewsSentimentResponse_SentimentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Sentiment>() {
  private val options: JsonReader.Options = JsonReader.Options.of("bearishPercent",
      "bullishPercent")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "bearishPercent")

  /**
   * Nothing ties the two values together: {"bullishPercent":60} yields bearishPercent null rather
   * than 40, and values outside 0 to 100 pass through unchanged.
   */
  override fun fromJson(reader: JsonReader): Sentiment {
    var bearishPercent: Double? = null
    var bullishPercent: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> bearishPercent = nullableDoubleAdapter.fromJson(reader)
        1 -> bullishPercent = nullableDoubleAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return Sentiment(
        bearishPercent = bearishPercent,
        bullishPercent = bullishPercent
    )
  }

  /**
   * A null value_ throws before beginObject, so nothing partial reaches the writer.
   */
  override fun toJson(writer: JsonWriter, value_: Sentiment?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bearishPercent")
    nullableDoubleAdapter.toJson(writer, value_.bearishPercent)
    writer.name("bullishPercent")
    nullableDoubleAdapter.toJson(writer, value_.bullishPercent)
    writer.endObject()
  }

  /**
   * 53 is the exact length of the built string: 21 + 31 + 1 characters.
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("NewsSentimentResponse.Sentiment").append(')')
  }
}
