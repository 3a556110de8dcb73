/*
 * Converts between a JSON object and MonthGain through Moshi, handling the three optional
 * properties gain, month and year. fromJson matches each name against options, hands its value to
 * a shared nullable Double or Int adapter and builds MonthGain once the object closes. toJson
 * writes the three names back in that same fixed order.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class MonthGainJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MonthGain>() {
  private val options: JsonReader.Options = JsonReader.Options.of("gain", "month", "year")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
    moshi.adapter(
      Double::class.javaObjectType, emptySet(), "gain",
    )

  private val nullableIntAdapter: JsonAdapter<Int?> =
    moshi.adapter(
      Int::class.javaObjectType, emptySet(), "month",
    )

  override fun toString(): String =
    "GeneratedJsonAdapter(MonthGain)"

  override fun fromJson(reader: JsonReader): MonthGain {
    var gain: Double? = null
    var month: Int? = null
    var year: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the position of the name in options, so that order must match these
      // branches. For example, {"month":3,"x":true} yields 1 then -1, which leaves gain and year
      // null.
      when (reader.selectName(options)) {
        0 -> gain = nullableDoubleAdapter.fromJson(reader)
        1 -> month = nullableIntAdapter.fromJson(reader)
        2 -> year = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MonthGain(gain = gain, month = month, year = year)
  }

  override fun toJson(writer: JsonWriter, value_: MonthGain?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("gain")
    nullableDoubleAdapter.toJson(writer, value_.gain)
    writer.name("month")
    nullableIntAdapter.toJson(writer, value_.month)
    writer.name("year")
    nullableIntAdapter.toJson(writer, value_.year)
    writer.endObject()
  }
}
