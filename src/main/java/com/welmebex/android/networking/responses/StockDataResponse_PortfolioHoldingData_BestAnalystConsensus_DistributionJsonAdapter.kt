/*
 * Converts the buy/hold/sell distribution between a JSON object and its Kotlin value with Moshi's
 * streaming reader and writer. fromJson matches each key against the options table and hands the
 * value to the one nullable-Double adapter, while toJson writes the three keys back in a fixed
 * order through that same adapter.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StockDataResponse_PortfolioHoldingData_BestAnalystConsensus_DistributionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StockDataResponse.PortfolioHoldingData.BestAnalystConsensus.Distribution>() {
  private val options: JsonReader.Options = JsonReader.Options.of("buy", "hold", "sell")

  /**
   * One adapter serves all three fields, and the trailing "buy" only names the property if Moshi
   * cannot supply an adapter.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "buy")

  public override fun toString(): String =
      buildString(94) {
        append("GeneratedJsonAdapter(").append("StockDataResponse.PortfolioHoldingData.BestAnalystConsensus.Distribution").append(')')
      }

  public override fun fromJson(reader: JsonReader):
      StockDataResponse.PortfolioHoldingData.BestAnalystConsensus.Distribution {
    var buy: Double? = null
    var hold: Double? = null
    var sell: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, so branches 0, 1 and 2 must keep the order
      // "buy", "hold", "sell". A repeated key overwrites the earlier value.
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
    return StockDataResponse.PortfolioHoldingData.BestAnalystConsensus.Distribution(
        buy = buy,
        hold = hold,
        sell = sell
    )
  }

  public override fun toJson(writer: JsonWriter,
      value: StockDataResponse.PortfolioHoldingData.BestAnalystConsensus.Distribution?) {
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
