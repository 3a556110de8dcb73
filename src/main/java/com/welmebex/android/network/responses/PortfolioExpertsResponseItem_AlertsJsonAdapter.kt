/*
 * Converts PortfolioExpertsResponseItem.Alerts to and from a JSON object holding lastRead and ops.
 * Each element of ops goes through whatever adapter moshi supplies for Op. No mask is kept:
 * fromJson always calls the constructor with both values, passing null when a key is absent.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PortfolioExpertsResponseItem_AlertsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PortfolioExpertsResponseItem.Alerts>() {

  private val options: JsonReader.Options = JsonReader.Options.of("lastRead", "ops")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "lastRead")

  /**
   * Built from a parameterized List<Op> type, so moshi picks its collection adapter and uses the
   * Op adapter for each element.
   */
  private val nullableListOfNullableOpAdapter: JsonAdapter<List<PortfolioExpertsResponseItem.Alerts.Op>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PortfolioExpertsResponseItem.Alerts.Op::class.java), emptySet(), "ops")

  /**
   * 57 is the exact result length: 21 for the prefix, 35 for the type name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("PortfolioExpertsResponseItem.Alerts").append(')') }

  override fun fromJson(reader: JsonReader): PortfolioExpertsResponseItem.Alerts {
    var lastRead: Int? = null
    var ops: List<PortfolioExpertsResponseItem.Alerts.Op>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
          0 -> {
              lastRead = nullableIntAdapter.fromJson(reader)
          }
          1 -> {
              ops = nullableListOfNullableOpAdapter.fromJson(reader)
          }
          -1 -> {
              reader.skipName()
              reader.skipValue()
          }
      }
    }
    reader.endObject()
    return PortfolioExpertsResponseItem.Alerts(
        lastRead = lastRead,
        ops = ops
    )
  }

  /**
   * Writes lastRead and then ops in that fixed order. A null value_ throws, so callers that may
   * pass null wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: PortfolioExpertsResponseItem.Alerts?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("lastRead")
    nullableIntAdapter.toJson(writer, value_.lastRead)
    writer.name("ops")
    nullableListOfNullableOpAdapter.toJson(writer, value_.ops)
    writer.endObject()
  }
}
