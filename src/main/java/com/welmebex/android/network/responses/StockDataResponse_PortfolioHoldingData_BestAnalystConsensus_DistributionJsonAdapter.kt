/*
 * Converts the buy/hold/sell distribution of an analyst consensus between JSON and its Kotlin
 * model using Moshi. fromJson walks the object once and fills one local per matched key, then
 * builds the model. toJson writes the same three keys in a fixed order. A single nullable Double
 * adapter, taken from the Moshi instance at construction, serves all three fields in both
 * directions.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class StockDataResponse_PortfolioHoldingData_BestAnalystConsensus_DistributionJsonAdapter(moshi: Moshi) : JsonAdapter<StockDataResponse.PortfolioHoldingData.BestAnalystConsensus.Distribution>() {
  private val options: JsonReader.Options = JsonReader.Options.of("buy", "hold", "sell")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "buy")

  public override fun fromJson(reader: JsonReader): StockDataResponse.PortfolioHoldingData.BestAnalystConsensus.Distribution {
    var buy: Double? = null
    var hold: Double? = null
    var sell: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of the matching option, or -1 for any other key. A key that
      // never appears leaves its field null, and a repeated key keeps its last value.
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
      value_: StockDataResponse.PortfolioHoldingData.BestAnalystConsensus.Distribution?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("buy")
    // Null fields are handed to the nullable adapter. Whether they come out as null or are dropped
    // follows the writer's serializeNulls setting.
    nullableDoubleAdapter.toJson(writer, value_.buy)
    writer.name("hold")
    nullableDoubleAdapter.toJson(writer, value_.hold)
    writer.name("sell")
    nullableDoubleAdapter.toJson(writer, value_.sell)
    writer.endObject()
  }

  /**
   * The capacity of 94 is exact: a 21-character prefix, a 72-character type name and the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(94) {
      append("GeneratedJsonAdapter(").append("StockDataResponse.PortfolioHoldingData.BestAnalystConsensus.Distribution").append(')')
  }
}
