/*
 * Converts one performance data point between JSON and
 * CyraToInfoResponse.Performance.PerformanceData, which holds an average return, a timestamp and a
 * size. The two numeric fields share one nullable-double delegate. The date goes through whatever
 * LocalDateTime adapter the supplied Moshi provides, so that adapter sets the date format. Reading
 * collects the three values in locals and builds the model after the object closes. Writing emits
 * avgReturn, date and size in that order.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.time.LocalDateTime

internal class CyraToInfoResponse_Performance_PerformanceDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<CyraToInfoResponse.Performance.PerformanceData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("avgReturn", "date", "size")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "avgReturn")

  private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
      moshi.adapter(LocalDateTime::class.java, emptySet(), "date")

  override fun toString(): String =
      buildString(71) { append("GeneratedJsonAdapter(CyraToInfoResponse.Performance.PerformanceData)") }

  override fun fromJson(reader: JsonReader): CyraToInfoResponse.Performance.PerformanceData {
    var avgReturn: Double? = null
    var date: LocalDateTime? = null
    var size: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> avgReturn = nullableDoubleAdapter.fromJson(reader)
        1 -> date = nullableLocalDateTimeAdapter.fromJson(reader)
        // Because size reuses the double delegate, a whole number such as 5 in the JSON is read as
        // 5.0.
        2 -> size = nullableDoubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CyraToInfoResponse.Performance.PerformanceData(
        avgReturn = avgReturn,
        date = date,
        size = size
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: CyraToInfoResponse.Performance.PerformanceData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("avgReturn")
    nullableDoubleAdapter.toJson(writer, value_.avgReturn)
    writer.name("date")
    nullableLocalDateTimeAdapter.toJson(writer, value_.date)
    writer.name("size")
    nullableDoubleAdapter.toJson(writer, value_.size)
    writer.endObject()
  }
}
