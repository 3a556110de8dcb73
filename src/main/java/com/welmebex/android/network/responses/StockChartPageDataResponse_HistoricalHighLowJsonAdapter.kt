/*
 * Converts between a JSON object with the keys high, low and year and a HistoricalHighLow. The two
 * prices share one Double adapter and year uses an Int adapter. Both adapters are nullable, so a
 * missing key or an explicit null gives a null field.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StockChartPageDataResponse_HistoricalHighLowJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StockChartPageDataResponse.HistoricalHighLow>() {
  private val options: JsonReader.Options = JsonReader.Options.of("high", "low", "year")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "high")

  /**
   * The Int adapter rejects a number with a fractional part, such as 2020.5, so a non-whole year
   * fails the read instead of being rounded.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "year")

  override fun toString(): String =
      "GeneratedJsonAdapter(StockChartPageDataResponse.HistoricalHighLow)"

  override fun fromJson(reader: JsonReader): StockChartPageDataResponse.HistoricalHighLow {
    var high: Double? = null
    var low: Double? = null
    var year: Int? = null
    // Anything other than a JSON object here, including a top-level null, makes beginObject throw,
    // because the result type is not nullable.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> high = nullableDoubleAdapter.fromJson(reader)
        1 -> low = nullableDoubleAdapter.fromJson(reader)
        2 -> year = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StockChartPageDataResponse.HistoricalHighLow(
        high = high,
        low = low,
        year = year
    )
  }

  override fun toJson(writer: JsonWriter, value_: StockChartPageDataResponse.HistoricalHighLow?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("high")
    nullableDoubleAdapter.toJson(writer, value_.high)
    writer.name("low")
    nullableDoubleAdapter.toJson(writer, value_.low)
    writer.name("year")
    nullableIntAdapter.toJson(writer, value_.year)
    writer.endObject()
  }
}
