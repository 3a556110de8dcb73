/*
 * Converts JSON objects to and from AggregateScoreResponse.Performance.YearlyPerformance with
 * Moshi. Reading parses "performance" as a boxed Double and "year" as a boxed Int, and skips every
 * other key. Both fields stay null when their keys are absent. Writing emits the two keys in that
 * order, each through the same adapter that read it.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AggregateScoreResponse_Performance_YearlyPerformanceJsonAdapter(moshi: Moshi) :
    JsonAdapter<AggregateScoreResponse.Performance.YearlyPerformance>() {
  private val options: JsonReader.Options = JsonReader.Options.of("performance", "year")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "performance")

  /**
   * The Int adapter reads through the reader's integer parsing, so a year such as 2024.5 or a
   * number outside the Int range is rejected instead of being rounded.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "year")

  /**
   * 21 + 52 + 1 = 74 characters, the exact length of the output.
   */
  public override fun toString(): String = buildString(74) {
      append("GeneratedJsonAdapter(").append("AggregateScoreResponse.Performance.YearlyPerformance")
      .append(')') }

  public override fun fromJson(reader: JsonReader):
      AggregateScoreResponse.Performance.YearlyPerformance {
    var performance: Double? = null
    var year: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // 0 selects performance and 1 selects year, in options order; -1 is any other key.
      when (reader.selectName(options)) {
        0 -> performance = doubleAdapter.fromJson(reader)
        1 -> year = intAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"year":2020} yields year 2020 and a null performance.
    return AggregateScoreResponse.Performance.YearlyPerformance(
        performance = performance,
        year = year
    )
  }

  public override fun toJson(writer: JsonWriter,
      value: AggregateScoreResponse.Performance.YearlyPerformance?) {
    // A null top-level value throws here; null fields are passed on to the delegate adapters.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("performance")
    doubleAdapter.toJson(writer, value.performance)
    writer.name("year")
    intAdapter.toJson(writer, value.year)
    writer.endObject()
  }
}
