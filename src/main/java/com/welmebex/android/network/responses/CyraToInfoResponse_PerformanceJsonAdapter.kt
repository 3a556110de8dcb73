/*
 * Converts the performance object between JSON and CyraToInfoResponse.Performance, which holds
 * three series of PerformanceData: average, cyraTo and spy. One list delegate, built from a
 * parameterized List type, reads and writes all three series and relies on whatever adapter Moshi
 * resolves for PerformanceData. Reading keeps each series in a local and builds the model once the
 * object is closed. Writing emits the three keys in a fixed order.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class CyraToInfoResponse_PerformanceJsonAdapter(moshi: Moshi) :
    JsonAdapter<CyraToInfoResponse.Performance>() {
  /**
   * Index order here drives the when branches: "average" 0, "cyraTo" 1, "spy" 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("average", "cyraTo", "spy")

  /**
   * Types.newParameterizedType keeps the element type, which a plain List class would lose to
   * erasure. This lets Moshi pick the element adapter for PerformanceData.
   */
  private val nullableListOfNullablePerformanceDataAdapter:
      JsonAdapter<List<CyraToInfoResponse.Performance.PerformanceData?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      CyraToInfoResponse.Performance.PerformanceData::class.java), emptySet(), "average")

  override fun toString(): String =
      buildString(55) { append("GeneratedJsonAdapter(CyraToInfoResponse.Performance)") }

  override fun fromJson(reader: JsonReader): CyraToInfoResponse.Performance {
    var average: List<CyraToInfoResponse.Performance.PerformanceData?>? = null
    var cyraTo: List<CyraToInfoResponse.Performance.PerformanceData?>? = null
    var spy: List<CyraToInfoResponse.Performance.PerformanceData?>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> average = nullableListOfNullablePerformanceDataAdapter.fromJson(reader)
        1 -> cyraTo = nullableListOfNullablePerformanceDataAdapter.fromJson(reader)
        // A missing key leaves its series null. This is different from a present key with the
        // value [], which yields an empty list.
        2 -> spy = nullableListOfNullablePerformanceDataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CyraToInfoResponse.Performance(
        average = average,
        cyraTo = cyraTo,
        spy = spy as List<CyraToInfoResponse.Performance.PerformanceData>?
    )
  }

  override fun toJson(writer: JsonWriter, value_: CyraToInfoResponse.Performance?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("average")
    nullableListOfNullablePerformanceDataAdapter.toJson(writer, value_.average)
    writer.name("cyraTo")
    nullableListOfNullablePerformanceDataAdapter.toJson(writer, value_.cyraTo)
    writer.name("spy")
    nullableListOfNullablePerformanceDataAdapter.toJson(writer, value_.spy)
    writer.endObject()
  }
}
