/*
 * Converts a PortfolioExpertsResponseItem.Alerts.Op, the element type of Alerts.ops, to and from a
 * JSON object with effectiveDate and operationId. Keys may come in any order, unknown ones are
 * skipped, and missing ones become null. toJson writes both keys every time.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.time.LocalDateTime

class PortfolioExpertsResponseItem_Alerts_OpJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PortfolioExpertsResponseItem.Alerts.Op>() {

  private val options: JsonReader.Options = JsonReader.Options.of("effectiveDate", "operationId")

  /**
   * Parsing effectiveDate relies on a LocalDateTime adapter being registered with the Moshi
   * instance; Moshi has no built-in adapter for that platform type, so without one this lookup
   * throws.
   */
  private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
      moshi.adapter(LocalDateTime::class.java, emptySet(), "effectiveDate")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "operationId")

  /**
   * 60 is the exact result length: 21 for the prefix, 38 for the type name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("PortfolioExpertsResponseItem.Alerts.Op").append(')')
      }

  override fun fromJson(reader: JsonReader): PortfolioExpertsResponseItem.Alerts.Op {
    var effectiveDate: LocalDateTime? = null
    var operationId: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
          0 -> {
              effectiveDate = nullableLocalDateTimeAdapter.fromJson(reader)
          }
          1 -> {
              operationId = nullableIntAdapter.fromJson(reader)
          }
          -1 -> {
              // selectName did not consume an unknown name, so the name is skipped here together
              // with its value.
              reader.skipName()
              reader.skipValue()
          }
      }
    }
    reader.endObject()
    return PortfolioExpertsResponseItem.Alerts.Op(
        effectiveDate = effectiveDate,
        operationId = operationId
    )
  }

  override fun toJson(writer: JsonWriter, value_: PortfolioExpertsResponseItem.Alerts.Op?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("effectiveDate")
    nullableLocalDateTimeAdapter.toJson(writer, value_.effectiveDate)
    writer.name("operationId")
    nullableIntAdapter.toJson(writer, value_.operationId)
    writer.endObject()
  }
}
