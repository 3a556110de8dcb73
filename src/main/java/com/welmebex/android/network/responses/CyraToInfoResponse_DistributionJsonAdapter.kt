/*
 * Converts a Buy/Hold/Sell distribution between JSON and CyraToInfoResponse.Distribution, using
 * one shared nullable-double delegate for all three values. Reading maps each capitalized key to a
 * lowercase local by its index in options and builds the model after the object closes. Writing
 * emits the three keys in their capitalized form, in the same order.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class CyraToInfoResponse_DistributionJsonAdapter(moshi: Moshi) :
    JsonAdapter<CyraToInfoResponse.Distribution>() {
  /**
   * The JSON names are capitalized while the model fields are lowercase. For example, a lowercase
   * "buy" in the input does not match index 0, so it is skipped and buy stays null.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Buy", "Hold", "Sell")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "buy")

  override fun toString(): String =
      buildString(56) { append("GeneratedJsonAdapter(CyraToInfoResponse.Distribution)") }

  override fun fromJson(reader: JsonReader): CyraToInfoResponse.Distribution {
    var buy: Double? = null
    var hold: Double? = null
    var sell: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> buy = nullableDoubleAdapter.fromJson(reader)
        1 -> hold = nullableDoubleAdapter.fromJson(reader)
        2 -> sell = nullableDoubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CyraToInfoResponse.Distribution(
        buy = buy,
        hold = hold,
        sell = sell
    )
  }

  override fun toJson(writer: JsonWriter, value_: CyraToInfoResponse.Distribution?) {
    // A null input is rejected here instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Buy")
    nullableDoubleAdapter.toJson(writer, value_.buy)
    writer.name("Hold")
    nullableDoubleAdapter.toJson(writer, value_.hold)
    writer.name("Sell")
    nullableDoubleAdapter.toJson(writer, value_.sell)
    writer.endObject()
  }
}
