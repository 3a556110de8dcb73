/*
 * Maps the ipos section of the IPO calendar to IPOCalendarResponse.Ipos, which holds a list of
 * upcoming offerings and a list of past ones. Each list is parsed by a list adapter built once
 * from the Moshi instance through a parameterized List type. That adapter passes each element to
 * the adapter for the element type. Keys other than the two known ones are skipped, so extra
 * fields sent by the server do not break parsing.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class IPOCalendarResponse_IposJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<IPOCalendarResponse.Ipos>() {

  private val options: JsonReader.Options = JsonReader.Options.of("futureIPOs", "historicalIPOs")

  /**
   * Types.newParameterizedType gives Moshi the full List<FutureIPO> type, which a plain class
   * literal would lose to erasure.
   */
  private val nullableListOfNullableFutureIPOAdapter:
      JsonAdapter<List<IPOCalendarResponse.Ipos.FutureIPO>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
        IPOCalendarResponse.Ipos.FutureIPO::class.java), emptySet(), "futureIPOs")

  private val nullableListOfNullableHistoricalIPOAdapter:
      JsonAdapter<List<IPOCalendarResponse.Ipos.HistoricalIPO>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
        IPOCalendarResponse.Ipos.HistoricalIPO::class.java), emptySet(), "historicalIPOs")

  override fun toString(): String = "GeneratedJsonAdapter(${"IPOCalendarResponse.Ipos"})"

  override fun fromJson(reader: JsonReader): IPOCalendarResponse.Ipos {
    var futureIPOs: List<IPOCalendarResponse.Ipos.FutureIPO>? = null
    var historicalIPOs: List<IPOCalendarResponse.Ipos.HistoricalIPO>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indices 0 and 1 follow the order in options. When its key is missing, a list stays null
      // rather than becoming empty.
      when (reader.selectName(options)) {
        0 -> futureIPOs = nullableListOfNullableFutureIPOAdapter.fromJson(reader)
        1 -> historicalIPOs = nullableListOfNullableHistoricalIPOAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return IPOCalendarResponse.Ipos(
        futureIPOs = futureIPOs,
        historicalIPOs = historicalIPOs
    )
  }

  /**
   * A null list property is passed to the list adapter as it is, and both names are still written.
   */
  override fun toJson(writer: JsonWriter, value_: IPOCalendarResponse.Ipos?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("futureIPOs")
    nullableListOfNullableFutureIPOAdapter.toJson(writer, value_.futureIPOs)
    writer.name("historicalIPOs")
    nullableListOfNullableHistoricalIPOAdapter.toJson(writer, value_.historicalIPOs)
    writer.endObject()
  }
}
