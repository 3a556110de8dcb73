/*
 * Maps the buy, hold and sell counts of a consensus distribution between a JSON object and
 * Distribution. Keys are read in any order and written in a fixed order. All three counts go
 * through one boxed Int adapter, which is taken from the Moshi instance at construction.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.network.responses.PortfolioHoldingStockData.PortfolioHoldingStockDataItem.Consensus.Distribution

class PortfolioHoldingStockData_PortfolioHoldingStockDataItem_Consensus_DistributionJsonAdapter(moshi: Moshi) :
    JsonAdapter<Distribution>() {
    /**
     * Indices follow this order and must match the when branches below: 0 is buy, 1 is hold, 2 is
     * sell.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("buy", "hold", "sell")
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "buy")

    override fun fromJson(reader: JsonReader): Distribution {
        // A key that never appears leaves its count null; if a key repeats, the later value wins.
        var buy: Int? = null
        var hold: Int? = null
        var sell: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    buy = this.nullableIntAdapter.fromJson(reader)
                }
                1 -> {
                    hold = this.nullableIntAdapter.fromJson(reader)
                }
                2 -> {
                    sell = this.nullableIntAdapter.fromJson(reader)
                }
                -1 -> {
                    // An unrecognised name such as "total" yields -1, and skipping both the name
                    // and the value moves the reader to the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Distribution(buy, hold, sell)
    }

    override fun toJson(writer: JsonWriter, value_: Distribution?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("buy")
            this.nullableIntAdapter.toJson(writer, value_.buy)
            writer.name("hold")
            this.nullableIntAdapter.toJson(writer, value_.hold)
            writer.name("sell")
            this.nullableIntAdapter.toJson(writer, value_.sell)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(".plus("PortfolioHoldingStockData.PortfolioHoldingStockDataItem.Consensus.Distribution").plus(')')
    }
}
