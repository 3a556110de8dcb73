/*
 * Reads and writes the Buzz object nested in a news sentiment response. It uses one Int adapter
 * for articlesInLastWeek and one Double adapter shared by buzz and weeklyAverage, both fetched
 * from Moshi at construction. fromJson gathers the values into locals in any key order and builds
 * Buzz once the object closes. toJson writes the three keys in a fixed order.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.network.responses.NewsSentimentResponse.Buzz

class NewsSentimentResponse_BuzzJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Buzz>() {
  /**
   * Indices 0, 1 and 2 map to the branches in fromJson, so adding a key means adding a branch with
   * the same index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("articlesInLastWeek", "buzz",
      "weeklyAverage")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "articlesInLastWeek")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "buzz")

  /**
   * A missing key leaves its property null, so {"buzz":0.5} yields Buzz(null, 0.5, null), and
   * unknown keys are skipped whole.
   */
  override fun fromJson(reader: JsonReader): Buzz {
    var articlesInLastWeek: Int? = null
    var buzz: Double? = null
    var weeklyAverage: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> articlesInLastWeek = nullableIntAdapter.fromJson(reader)
        1 -> buzz = nullableDoubleAdapter.fromJson(reader)
        2 -> weeklyAverage = nullableDoubleAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return Buzz(
        articlesInLastWeek = articlesInLastWeek,
        buzz = buzz,
        weeklyAverage = weeklyAverage
    )
  }

  override fun toJson(writer: JsonWriter, value_: Buzz?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("articlesInLastWeek")
    nullableIntAdapter.toJson(writer, value_.articlesInLastWeek)
    writer.name("buzz")
    nullableDoubleAdapter.toJson(writer, value_.buzz)
    writer.name("weeklyAverage")
    nullableDoubleAdapter.toJson(writer, value_.weeklyAverage)
    writer.endObject()
  }

  /**
   * 48 is the exact length of the built string: 21 + 26 + 1 characters.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("NewsSentimentResponse.Buzz").append(')')
  }
}
