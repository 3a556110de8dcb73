/*
 * Converts JSON objects to and from AggregateScoreResponse.Performance with Moshi. Reading
 * collects "historicalPerf" and "yearlyPerformance" as lists, each parsed by an adapter Moshi
 * resolves for the element type, and "name" as a string. It skips any other key. Every field stays
 * null when its key is absent, so an empty object gives a Performance with three null fields.
 * Writing emits the three keys in the same order as options, and each value goes to the adapter
 * that read it.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class AggregateScoreResponse_PerformanceJsonAdapter(moshi: Moshi) :
    JsonAdapter<AggregateScoreResponse.Performance>() {
  private val options: JsonReader.Options = JsonReader.Options.of("historicalPerf", "name",
      "yearlyPerformance")

  /**
   * newParameterizedType builds the generic List<HistoricalPerf> type so Moshi can supply a list
   * adapter that delegates each element to the HistoricalPerf adapter; a raw List class would lose
   * the element type.
   */
  private val historicalPerfListAdapter: JsonAdapter<List<AggregateScoreResponse.Performance.HistoricalPerf>>
      = moshi.adapter(Types.newParameterizedType(List::class.java,
      AggregateScoreResponse.Performance.HistoricalPerf::class.java), emptySet(), "historicalPerf")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * Built the same way as the historical list adapter, with YearlyPerformance as the element type.
   */
  private val yearlyPerformanceListAdapter:
      JsonAdapter<List<AggregateScoreResponse.Performance.YearlyPerformance>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      AggregateScoreResponse.Performance.YearlyPerformance::class.java), emptySet(),
      "yearlyPerformance")

  /**
   * 21 + 34 + 1 = 56 characters, the exact length of the built string.
   */
  public override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("AggregateScoreResponse.Performance").append(')') }

  public override fun fromJson(reader: JsonReader): AggregateScoreResponse.Performance {
    var historicalPerf: List<AggregateScoreResponse.Performance.HistoricalPerf>? = null
    var name: String? = null
    var yearlyPerformance: List<AggregateScoreResponse.Performance.YearlyPerformance>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // 0, 1 and 2 match historicalPerf, name and yearlyPerformance in options; -1 covers every
      // other key.
      when (reader.selectName(options)) {
        0 -> historicalPerf = historicalPerfListAdapter.fromJson(reader)
        1 -> name = stringAdapter.fromJson(reader)
        2 -> yearlyPerformance = yearlyPerformanceListAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The lists are stored just as the delegate adapters returned them; this adapter does not
    // check their contents or whether a value is null.
    return AggregateScoreResponse.Performance(
        historicalPerf = historicalPerf,
        name = name,
        yearlyPerformance = yearlyPerformance
    )
  }

  /**
   * As in the other adapters, only a null top-level value throws; null fields are handed to their
   * delegates.
   */
  public override fun toJson(writer: JsonWriter, value: AggregateScoreResponse.Performance?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("historicalPerf")
    historicalPerfListAdapter.toJson(writer, value.historicalPerf)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("yearlyPerformance")
    yearlyPerformanceListAdapter.toJson(writer, value.yearlyPerformance)
    writer.endObject()
  }
}
