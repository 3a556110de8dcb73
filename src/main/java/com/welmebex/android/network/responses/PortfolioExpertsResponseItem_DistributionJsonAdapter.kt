/*
 * Converts PortfolioExpertsResponseItem.Distribution, made of three Double fields named buy, hold
 * and sell, to and from a JSON object. Keys may come in any order; unknown keys are skipped and
 * missing ones leave their field null.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PortfolioExpertsResponseItem_DistributionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PortfolioExpertsResponseItem.Distribution>() {

  private val options: JsonReader.Options = JsonReader.Options.of("buy", "hold", "sell")

  /**
   * One adapter reads and writes all three fields.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "buy")

  /**
   * 63 is the exact result length: 21 for the prefix, 41 for the type name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(63) {
      append("GeneratedJsonAdapter(").append("PortfolioExpertsResponseItem.Distribution").append(')')
      }

  override fun fromJson(reader: JsonReader):
      PortfolioExpertsResponseItem.Distribution {
    var buy: Double? = null
    var hold: Double? = null
    var sell: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
          0 -> {
              buy = nullableDoubleAdapter.fromJson(reader)
          }
          1 -> {
              hold = nullableDoubleAdapter.fromJson(reader)
          }
          2 -> {
              sell = nullableDoubleAdapter.fromJson(reader)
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
    return PortfolioExpertsResponseItem.Distribution(
        buy = buy,
        hold = hold,
        sell = sell
    )
  }

  /**
   * Writes buy, hold and sell in that fixed order. A null value_ throws, so callers that may pass
   * null wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: PortfolioExpertsResponseItem.Distribution?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("buy")
    nullableDoubleAdapter.toJson(writer, value_.buy)
    writer.name("hold")
    nullableDoubleAdapter.toJson(writer, value_.hold)
    writer.name("sell")
    nullableDoubleAdapter.toJson(writer, value_.sell)
    writer.endObject()
  }
}
