/*
 * Reads and writes the rating-and-score pair as JSON through Moshi. The rating is an optional
 * integer and the score an optional double, each with its own adapter. Other keys are skipped on
 * read, and toJson always writes both names, rating first.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("ExplicitGet", "DeprecatedCallableAddReplaceWith")
public class ScreenerResponse_Data_CyraToSentimentDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ScreenerResponse.Data.CyraToSentimentData>() {
  /**
   * Index 0 is rating and index 1 is score, and the branches in fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("rating", "score")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "rating")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "score")

  public override fun toString(): String =
      buildString(66) {
        append("GeneratedJsonAdapter(").append("ScreenerResponse.Data.CyraToSentimentData").append(')')
          }

  public override fun fromJson(reader: JsonReader): ScreenerResponse.Data.CyraToSentimentData {
    var rating: Int? = null
    var score: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> rating = nullableIntAdapter.fromJson(reader)
        // For {"rating": 4, "score": 7}, the int adapter yields 4 and the double adapter yields
        // 7.0. A missing key leaves its field null.
        1 -> score = nullableDoubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ScreenerResponse.Data.CyraToSentimentData(
        rating = rating,
        score = score
    )
  }

  public override
      fun toJson(writer: JsonWriter, value: ScreenerResponse.Data.CyraToSentimentData?) {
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
