/*
 * Converts between a JSON object with the keys date and performance and
 * CompareStocksPerformanceResponse.Performance.HistoricalPerformance. fromJson reads both values
 * through nested adapters taken from Moshi, so the date's JSON form is whatever the LocalDateTime
 * adapter registered there reads and writes. toJson writes the same two keys back in a fixed
 * order.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.time.LocalDateTime

internal class CompareStocksPerformanceResponse_Performance_HistoricalPerformanceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CompareStocksPerformanceResponse.Performance.HistoricalPerformance>() {
  private val options: JsonReader.Options = JsonReader.Options.of("date", "performance")

  private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
      moshi.adapter(LocalDateTime::class.java, emptySet(), "date")

  /**
   * javaObjectType asks for the boxed java.lang.Double, whose adapter can yield null, instead of
   * the primitive double.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "performance")

  /**
   * The capacity 88 equals 21 prefix characters, 66 for the nested class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(88) {
      append("GeneratedJsonAdapter(").append("CompareStocksPerformanceResponse.Performance.HistoricalPerformance").append(')')
  }

  override fun fromJson(reader: JsonReader):
      CompareStocksPerformanceResponse.Performance.HistoricalPerformance {
    var date: LocalDateTime? = null
    var performance: Double? = null

    reader.beginObject()
    // Keys may arrive in any order. selectName maps date to 0 and performance to 1, and every
    // other key is skipped, so extra fields do not make parsing fail.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      0 -> date = nullableLocalDateTimeAdapter.fromJson(reader)
      1 -> performance = nullableDoubleAdapter.fromJson(reader)
      -1 -> {
        // Unknown name, skip it.
        reader.skipName()
        reader.skipValue()
      }
      }
    }
    reader.endObject()
    return CompareStocksPerformanceResponse.Performance.HistoricalPerformance(
        date,
        performance,
    )
  }

  override
      fun toJson(writer: JsonWriter,
      value_: CompareStocksPerformanceResponse.Performance.HistoricalPerformance?
  ) {
    // Only a null root object throws here; null fields inside it are passed on to the nested
    // adapters.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date")
    nullableLocalDateTimeAdapter.toJson(writer, value_.date)
    writer.name("performance")
    nullableDoubleAdapter.toJson(writer, value_.performance)
    writer.endObject()
  }
}
