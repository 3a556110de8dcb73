/*
 * Maps the buy, hold and sell members of a JSON object to the three nullable Doubles of the
 * analyst consensus Distribution, and writes them back in that order. Keys that are absent stay
 * null, and unknown keys are skipped.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ScreenerResponse_Data_AnalystConsensus_DistributionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ScreenerResponse.Data.AnalystConsensus.Distribution>() {
  /**
   * Index 0 is buy, 1 is hold and 2 is sell; the fromJson branches rely on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("buy", "hold", "sell")

  /**
   * A single Double adapter serves all three fields, even though it is labelled "buy".
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(),
      "buy")

  /**
   * Capacity 73 is 21 for "GeneratedJsonAdapter(", plus 51 for the type name, plus 1 for ")".
   */
  override fun toString(): String = buildString(73) {
      append("GeneratedJsonAdapter(").append("ScreenerResponse.Data.AnalystConsensus.Distribution").append(')') }

  override fun fromJson(reader: JsonReader): ScreenerResponse.Data.AnalystConsensus.Distribution {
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
    // All three values may be null, for example an empty object {} yields buy, hold and sell all
    // null.
    return ScreenerResponse.Data.AnalystConsensus.Distribution(
        buy = buy,
        hold = hold,
        sell = sell
    )
  }

  /**
   * A null value_ throws; nullable callers must use nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: ScreenerResponse.Data.AnalystConsensus.Distribution?) {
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
