/*
 * Reads and writes the buy, hold and sell counts of a consensus distribution as a flat JSON object
 * of three optional integers. A single boxed Int adapter, fetched from Moshi at construction,
 * decodes and encodes all three keys. fromJson fills locals by key index and builds the
 * Distribution once the object closes. toJson emits the keys in the order buy, hold, sell.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class PortfolioHoldingStockData_PortfolioHoldingStockDataItem_Consensus_DistributionJsonAdapter(moshi: Moshi) :
        JsonAdapter<PortfolioHoldingStockData.PortfolioHoldingStockDataItem.Consensus.Distribution>() {
  private val options: JsonReader.Options = JsonReader.Options.of("buy", "hold", "sell")

  /**
   * javaObjectType gives the boxed Integer, so a missing or null count can be held as null instead
   * of 0.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "buy")

  /**
   * 100 = 21-character prefix + 78-character class path + closing parenthesis.
   */
  public override fun toString(): String = buildString(100) {
      append("GeneratedJsonAdapter(").append("PortfolioHoldingStockData.PortfolioHoldingStockDataItem.Consensus.Distribution").append(')')
    }

  public override
      fun fromJson(reader: JsonReader): PortfolioHoldingStockData.PortfolioHoldingStockDataItem.Consensus.Distribution {
    var buy: Int? = null
    var hold: Int? = null
    var sell: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For {"buy":3,"sell":1} the loop sets buy=3 and sell=1 and leaves hold null.
      when (reader.selectName(options)) {
        0 -> buy = nullableIntAdapter.fromJson(reader)
        1 -> hold = nullableIntAdapter.fromJson(reader)
        2 -> sell = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The Distribution is built only after the closing brace is consumed.
    reader.endObject()
    return PortfolioHoldingStockData.PortfolioHoldingStockDataItem.Consensus.Distribution(buy=buy,
        hold=hold, sell=sell)
  }

  public override
      fun toJson(writer: JsonWriter, value: PortfolioHoldingStockData.PortfolioHoldingStockDataItem.Consensus.Distribution?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("buy")
    nullableIntAdapter.toJson(writer, value.buy)
    writer.name("hold")
    nullableIntAdapter.toJson(writer, value.hold)
    writer.name("sell")
    nullableIntAdapter.toJson(writer, value.sell)
    writer.endObject()
  }
}
