/*
 * Converts the average-return object between JSON and CyraToInfoResponse.AvgReturn, whose four
 * fields are all nullable doubles. Because the four keys share one type, a single delegate adapter
 * serves all of them. Reading dispatches on the index that selectName returns for each key and
 * builds the model once endObject has consumed the closing brace. Writing always emits all, qtr,
 * total and year in that order.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class CyraToInfoResponse_AvgReturnJsonAdapter(moshi: Moshi) :
    JsonAdapter<CyraToInfoResponse.AvgReturn>() {
  private val options: JsonReader.Options = JsonReader.Options.of("all", "qtr", "total", "year")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "all")

  override fun toString(): String =
      buildString(53) { append("GeneratedJsonAdapter(CyraToInfoResponse.AvgReturn)") }

  override fun fromJson(reader: JsonReader): CyraToInfoResponse.AvgReturn {
    var all: Double? = null
    var qtr: Double? = null
    var total: Double? = null
    var year: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys match exactly and case-sensitively. For example, "Year" returns -1 and is skipped, so
      // year stays null unless "year" also appears.
      when (reader.selectName(options)) {
        0 -> all = nullableDoubleAdapter.fromJson(reader)
        1 -> qtr = nullableDoubleAdapter.fromJson(reader)
        2 -> total = nullableDoubleAdapter.fromJson(reader)
        3 -> year = nullableDoubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CyraToInfoResponse.AvgReturn(
        all = all,
        qtr = qtr,
        total = total,
        year = year
    )
  }

  override fun toJson(writer: JsonWriter, value_: CyraToInfoResponse.AvgReturn?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Whether a null field is written as JSON null or dropped along with its name depends on the
    // writer's serializeNulls setting.
    writer.name("all")
    nullableDoubleAdapter.toJson(writer, value_.all)
    writer.name("qtr")
    nullableDoubleAdapter.toJson(writer, value_.qtr)
    writer.name("total")
    nullableDoubleAdapter.toJson(writer, value_.total)
    writer.name("year")
    nullableDoubleAdapter.toJson(writer, value_.year)
    writer.endObject()
  }
}
