/*
 * Converts a JSON object holding high, low and year to and from HistoricalHighLow. fromJson
 * accepts the keys in any order, leaves absent ones null, skips unknown ones and then calls the
 * constructor with named arguments. toJson writes all three keys in a fixed order and throws if it
 * is handed null instead of an object.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StockChartPageDataResponse_HistoricalHighLowJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StockChartPageDataResponse.HistoricalHighLow>() {
  private val options: JsonReader.Options = JsonReader.Options.of("high", "low", "year")

  /**
   * Both high and low use this adapter, so changing its number type affects both fields.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "high")

  /**
   * Moshi's boxed Int adapter rejects a number with a fractional part, such as 7.5, with a
   * JsonDataException, while a JSON null yields null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "year")

  override fun toString(): String = buildString(66) {
      append("GeneratedJsonAdapter(").append("StockChartPageDataResponse.HistoricalHighLow").append(')')
    }

  override fun fromJson(reader: JsonReader): StockChartPageDataResponse.HistoricalHighLow {
    var high: Double? = null
    var low: Double? = null
    var year: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A duplicated key keeps only its last value, because each branch overwrites its local
      // variable.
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

  override fun toJson(writer: JsonWriter, value: StockChartPageDataResponse.HistoricalHighLow?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("high")
    nullableDoubleAdapter.toJson(writer, value.high)
    writer.name("low")
    nullableDoubleAdapter.toJson(writer, value.low)
    writer.name("year")
    nullableIntAdapter.toJson(writer, value.year)
    writer.endObject()
  }
}
