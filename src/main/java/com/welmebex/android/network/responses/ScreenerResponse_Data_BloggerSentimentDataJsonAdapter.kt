/*
 * Converts between JSON objects and BloggerSentimentData, whose four counts and ratings are all
 * optional integers. fromJson reads keys in any order, matches each against the options table and
 * keeps the decoded value in a local, then builds the object once the closing brace is consumed.
 * toJson writes the same four keys back in table order. One nullable Int adapter, taken from the
 * Moshi instance at construction, serves every field.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.network.responses.ScreenerResponse.Data.BloggerSentimentData

public class ScreenerResponse_Data_BloggerSentimentDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<BloggerSentimentData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("bearishCount", "bullishCount",
      "rating", "ratingIfExists")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "bearishCount")

  public override fun toString(): String = buildString(64) {
      append("GeneratedJsonAdapter(").append("ScreenerResponse.Data.BloggerSentimentData").append(')') }

  public override fun fromJson(reader: JsonReader): BloggerSentimentData {
    var bearishCount: Int? = null
    var bullishCount: Int? = null
    var rating: Int? = null
    var ratingIfExists: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's position in options, so branch 0 is "bearishCount" and 3 is
      // "ratingIfExists"; reordering that table without the branches would swap fields. A key seen
      // twice keeps its last value, and a missing one stays null, so {"rating":4} yields rating 4
      // and the other three null.
      when (reader.selectName(options)) {
        0 -> bearishCount = nullableIntAdapter.fromJson(reader)
        1 -> bullishCount = nullableIntAdapter.fromJson(reader)
        2 -> rating = nullableIntAdapter.fromJson(reader)
        3 -> ratingIfExists = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BloggerSentimentData(
        bearishCount = bearishCount,
        bullishCount = bullishCount,
        rating = rating,
        ratingIfExists = ratingIfExists
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: BloggerSentimentData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bearishCount")
    nullableIntAdapter.toJson(writer, value.bearishCount)
    writer.name("bullishCount")
    nullableIntAdapter.toJson(writer, value.bullishCount)
    writer.name("rating")
    nullableIntAdapter.toJson(writer, value.rating)
    writer.name("ratingIfExists")
    nullableIntAdapter.toJson(writer, value.ratingIfExists)
    writer.endObject()
  }
}
