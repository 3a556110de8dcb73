/*
 * Converts JSON objects to and from AggregateScoreResponse.Performance.HistoricalPerf with Moshi.
 * The "date" key goes through a LocalDateTime adapter and the "performance" key through a boxed
 * Double adapter. Any other key is skipped, and missing keys leave their fields null. Writing
 * emits "date" and then "performance", each through the adapter that read it.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.time.LocalDateTime

public class AggregateScoreResponse_Performance_HistoricalPerfJsonAdapter(moshi: Moshi) :
    JsonAdapter<AggregateScoreResponse.Performance.HistoricalPerf>() {
  private val options: JsonReader.Options = JsonReader.Options.of("date", "performance")

  /**
   * Moshi has no built-in adapter for java.time types, so the Moshi passed in must have one
   * registered, or this lookup fails when the adapter is created.
   */
  private val localDateTimeAdapter: JsonAdapter<LocalDateTime> = moshi.adapter(LocalDateTime::class.java,
      emptySet(), "date")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "performance")

  /**
   * 21 + 49 + 1 = 71 characters, the exact length of the built string.
   */
  public override fun toString(): String = buildString(71) {
      append("GeneratedJsonAdapter(").append("AggregateScoreResponse.Performance.HistoricalPerf")
      .append(')') }

  public override fun fromJson(reader: JsonReader): AggregateScoreResponse.Performance.HistoricalPerf {
    var date: LocalDateTime? = null
    var performance: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // 0 selects date and 1 selects performance, in options order; -1 is any key not listed.
      when (reader.selectName(options)) {
        0 -> date = localDateTimeAdapter.fromJson(reader)
        1 -> performance = doubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each field is passed as read, or as null when its key did not appear.
    return AggregateScoreResponse.Performance.HistoricalPerf(
        date = date,
        performance = performance
    )
  }

  public override fun toJson(writer: JsonWriter, value: AggregateScoreResponse.Performance.HistoricalPerf?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The date's text form is decided by the registered LocalDateTime adapter, not by this class.
    writer.beginObject()
    writer.name("date")
    localDateTimeAdapter.toJson(writer, value.date)
    writer.name("performance")
    doubleAdapter.toJson(writer, value.performance)
    writer.endObject()
  }
}
