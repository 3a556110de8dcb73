/*
 * Reads and writes the buy, hold and sell values of an analyst consensus as a flat JSON object of
 * three nullable numbers. A single Double adapter handles all three.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StockDataResponse_PortfolioHoldingData_AnalystConsensus_DistributionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StockDataResponse.PortfolioHoldingData.AnalystConsensus.Distribution>() {
  /**
   * The indices 0, 1 and 2 from selectName map to buy, hold and sell in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("buy", "hold", "sell")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "buy")

  /**
   * 90 equals the length of the text: 21 for the prefix, 68 for the type name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(90) { append("GeneratedJsonAdapter(StockDataResponse.PortfolioHoldingData.AnalystConsensus.Distribution)") }

  override fun
      fromJson(reader: JsonReader):
      StockDataResponse.PortfolioHoldingData.AnalystConsensus.Distribution {
    var buy: Double? = null
    var hold: Double? = null
    var sell: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys that are not in options come back as -1. A missing key leaves its value null, so an
      // empty object gives all three as null.
      when (reader.selectName(options)) {
        0 -> buy = nullableDoubleAdapter.fromJson(reader)
        1 -> hold = nullableDoubleAdapter.fromJson(reader)
        2 -> sell = nullableDoubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue can drop the value only after skipName has consumed the unmatched name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StockDataResponse.PortfolioHoldingData.AnalystConsensus.Distribution(
      buy = buy,
      hold = hold,
      sell = sell
    )
  }

  override
      fun toJson(writer: JsonWriter,
      value: StockDataResponse.PortfolioHoldingData.AnalystConsensus.Distribution?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The three keys are written in a fixed order; whether null ones appear depends on the
    // writer's serializeNulls setting.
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
