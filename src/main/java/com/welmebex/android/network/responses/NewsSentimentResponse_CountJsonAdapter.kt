/*
 * Converts one Count entry, made of four integer tallies and a weekStart timestamp, between JSON
 * and the Count class. all, buy, neutral and sell share one Int adapter, and weekStart uses
 * whatever LocalDateTime adapter the Moshi instance provides. fromJson fills locals as keys arrive
 * and builds Count after endObject. toJson emits the five keys in a fixed order.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.network.responses.NewsSentimentResponse.Count

import java.time.LocalDateTime

class NewsSentimentResponse_CountJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Count>() {
  /**
   * selectName indices 0 to 4 follow this list; "sell" is index 3 and so feeds the sell branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("all", "buy", "neutral", "sell",
      "weekStart")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "all")

  /**
   * Construction needs a LocalDateTime adapter registered on the Moshi instance, because Moshi has
   * none for java.time types on its own.
   */
  private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
      moshi.adapter(LocalDateTime::class.java, emptySet(), "weekStart")

  /**
   * Missing keys become null and nothing is derived from the others. For example,
   * {"buy":3,"sell":1} gives all, neutral and weekStart as null rather than computing a total of
   * 4.
   */
  override fun fromJson(reader: JsonReader): Count {
    var all: Int? = null
    var buy: Int? = null
    var neutral: Int? = null
    var sell: Int? = null
    var weekStart: LocalDateTime? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> all = nullableIntAdapter.fromJson(reader)
        1 -> buy = nullableIntAdapter.fromJson(reader)
        2 -> neutral = nullableIntAdapter.fromJson(reader)
        3 -> sell = nullableIntAdapter.fromJson(reader)
        4 -> weekStart = nullableLocalDateTimeAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return Count(
        all = all,
        buy = buy,
        neutral = neutral,
        sell = sell,
        weekStart = weekStart
    )
  }

  override fun toJson(writer: JsonWriter, value_: Count?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("all")
    nullableIntAdapter.toJson(writer, value_.all)
    writer.name("buy")
    nullableIntAdapter.toJson(writer, value_.buy)
    writer.name("neutral")
    nullableIntAdapter.toJson(writer, value_.neutral)
    writer.name("sell")
    nullableIntAdapter.toJson(writer, value_.sell)
    writer.name("weekStart")
    nullableLocalDateTimeAdapter.toJson(writer, value_.weekStart)
    writer.endObject()
  }

  /**
   * 49 is the exact length of the built string: 21 + 27 + 1 characters.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("NewsSentimentResponse.Count").append(')')
  }
}
