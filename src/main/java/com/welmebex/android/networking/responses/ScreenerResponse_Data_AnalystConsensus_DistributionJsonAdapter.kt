/*
 * Reads and writes the buy/hold/sell distribution object as JSON through Moshi. fromJson matches
 * each key against a fixed name list and sends every value through one shared nullable-double
 * adapter, and toJson writes the three keys back in the same order through that adapter.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("ExplicitGet", "DeprecatedCallableAddReplaceWith")
public class ScreenerResponse_Data_AnalystConsensus_DistributionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ScreenerResponse.Data.AnalystConsensus.Distribution>() {
  /**
   * selectName returns the position of a name in this list, so this order must match the 0, 1 and
   * 2 branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("buy", "hold", "sell")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(),
      "buy")

  public override fun toString(): String =
      buildString(73) {
        append("GeneratedJsonAdapter(").append("ScreenerResponse.Data.AnalystConsensus.Distribution").append(')') }

  public override fun fromJson(reader: JsonReader): ScreenerResponse.Data.AnalystConsensus.Distribution {
    // A key that is absent leaves its field null. For example, {"buy": 3, "x": 1} yields buy 3.0,
    // hold null and sell null, and x is skipped.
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
    return ScreenerResponse.Data.AnalystConsensus.Distribution(
        buy = buy,
        hold = hold,
        sell = sell
    )
  }

  public override fun toJson(writer: JsonWriter,
      value: ScreenerResponse.Data.AnalystConsensus.Distribution?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("buy")
    nullableDoubleAdapter.toJson(writer, value.buy)
    writer.name("hold")
    nullableDoubleAdapter.toJson(writer, value.hold)
    writer.name("sell")
    nullableDoubleAdapter.toJson(writer, value.sell)
    writer.endObject()
  }
}
