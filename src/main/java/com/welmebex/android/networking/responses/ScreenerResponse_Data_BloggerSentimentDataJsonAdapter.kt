/*
 * Reads and writes the blogger sentiment counts and ratings as JSON through Moshi. All four fields
 * are optional integers that share one nullable-int adapter in both fromJson and toJson, and
 * toJson writes them in the same fixed order as the name list.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("ExplicitGet", "DeprecatedCallableAddReplaceWith")
public class ScreenerResponse_Data_BloggerSentimentDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ScreenerResponse.Data.BloggerSentimentData>() {
  /**
   * selectName returns an index into this list, and the 0 to 3 branches in fromJson assume this
   * exact sequence.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bearishCount", "bullishCount",
      "rating", "ratingIfExists")

  /**
   * One adapter serves all four fields, and the trailing name only labels the lookup. It reads
   * whole numbers, so a value such as 2.5 throws instead of being truncated.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "bearishCount")

  public override fun toString(): String =
      buildString(64) {
        append("GeneratedJsonAdapter(").append("ScreenerResponse.Data.BloggerSentimentData").append(')')
          }

  public override fun fromJson(reader: JsonReader): ScreenerResponse.Data.BloggerSentimentData {
    // Fields start null and stay null when their key is absent. A repeated key overwrites the
    // earlier value.
    var bearishCount: Int? = null
    var bullishCount: Int? = null
    var rating: Int? = null
    var ratingIfExists: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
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
    return ScreenerResponse.Data.BloggerSentimentData(
        bearishCount = bearishCount,
        bullishCount = bullishCount,
        rating = rating,
        ratingIfExists = ratingIfExists
    )
  }

  public override
      fun toJson(writer: JsonWriter, value: ScreenerResponse.Data.BloggerSentimentData?) {
    if (value == null) {
      // A null value has to be handled by a nullSafe wrapper around this adapter. Called directly,
      // a null input fails here before anything is written.
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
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
