/*
 * Converts between a JSON object with the keys performance and year and
 * CompareStocksPerformanceResponse.Performance.YearlyPerformance. fromJson collects both values in
 * local variables, keeping null for any missing key. It builds the object only after endObject has
 * confirmed the closing brace. toJson writes the values back in the fixed order performance, then
 * year.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class CompareStocksPerformanceResponse_Performance_YearlyPerformanceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CompareStocksPerformanceResponse.Performance.YearlyPerformance>() {
  private val options: JsonReader.Options = JsonReader.Options.of("performance", "year")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "performance")

  /**
   * The boxed Integer type lets year be null, and Moshi's int reading rejects a number with a
   * fraction, such as 2020.5, rather than truncating it.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "year")

  /**
   * The capacity 84 equals 21 prefix characters, 62 for the class name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(84) {
      append("GeneratedJsonAdapter(").append("CompareStocksPerformanceResponse.Performance.YearlyPerformance").append(')')
  }

  override fun fromJson(reader: JsonReader):
      CompareStocksPerformanceResponse.Performance.YearlyPerformance {
    var performance: Double? = null
    var year: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A key outside the options table gives -1, and a repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
      0 -> performance = nullableDoubleAdapter.fromJson(reader)
      1 -> year = nullableIntAdapter.fromJson(reader)
      -1 -> {
        // Unknown name, skip it.
        reader.skipName()
        reader.skipValue()
      }
      }
    }
    reader.endObject()
    return CompareStocksPerformanceResponse.Performance.YearlyPerformance(
        performance,
        year,
    )
  }

  override fun
      toJson(writer: JsonWriter, value_: CompareStocksPerformanceResponse.Performance.YearlyPerformance?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("performance")
    nullableDoubleAdapter.toJson(writer, value_.performance)
    writer.name("year")
    nullableIntAdapter.toJson(writer, value_.year)
    writer.endObject()
  }
}
