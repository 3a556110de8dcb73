/*
 * Parses and writes the buy, hold and sell figures of a Distribution object, each a nullable
 * Double. Absent keys are left null and unknown keys are skipped. One Double adapter serves all
 * three keys in both directions.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.network.responses.StockDataResponse.PortfolioHoldingData.AnalystConsensus.Distribution

class StockDataResponse_PortfolioHoldingData_AnalystConsensus_DistributionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Distribution>() {
    private val options: JsonReader.Options = JsonReader.Options.of("buy", "hold", "sell")

    /**
     * This adapter serves buy, hold and sell alike, although it is requested under the name buy.
     * That name does not change which keys it reads.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "buy")

    /**
     * 90 = 21 for the prefix + 68 for the nested type name + 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(90) {
        append("GeneratedJsonAdapter(").append("StockDataResponse.PortfolioHoldingData.AnalystConsensus.Distribution")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): Distribution {
        var buy: Double? = null
        var hold: Double? = null
        var sell: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes 0, 1 and 2 follow the options order buy, hold, sell. For example,
            // {"sell":0.1,"buy":0.7} sets sell, then buy, and leaves hold null.
            when (reader.selectName(options)) {
                0 -> buy = nullableDoubleAdapter.fromJson(reader)
                1 -> hold = nullableDoubleAdapter.fromJson(reader)
                2 -> sell = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Distribution(
                buy = buy,
                hold = hold,
                sell = sell
        )
    }

    override fun toJson(writer: JsonWriter, value: Distribution?) {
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
