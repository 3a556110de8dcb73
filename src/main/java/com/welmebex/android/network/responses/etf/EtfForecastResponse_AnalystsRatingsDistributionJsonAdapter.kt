/*
 * Reads and writes a ratings distribution, made of buy, hold, sell and total counts, as a JSON
 * object, with one boxed Int adapter shared by all four. fromJson keeps each count null until its
 * key appears and skips keys it does not know. toJson writes all four keys in the order of options
 * and rejects a null value.
 */
package com.welmebex.android.network.responses.etf

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class EtfForecastResponse_AnalystsRatingsDistributionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EtfForecastResponse.AnalystsRatingsDistribution>() {
    /**
     * The when branches in fromJson rely on these positions: buy is 0 and total is 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("buy", "hold", "sell", "total")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "buy")

    /**
     * 69 is the exact length of the result: 21 for the prefix, 47 for the qualified name and 1 for
     * the parenthesis.
     */
    override fun toString(): String = buildString(69) {
        append("GeneratedJsonAdapter(").append("EtfForecastResponse.AnalystsRatingsDistribution").append(')')
    }

    override fun fromJson(
        reader: JsonReader
    ): EtfForecastResponse.AnalystsRatingsDistribution {
        // A count stays null when its key is absent; a JSON number that does not fit an Int is
        // handled by the Int adapter, not here.
        var buy: Int? = null
        var hold: Int? = null
        var sell: Int? = null
        var total: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> buy = nullableIntAdapter.fromJson(reader)
                1 -> hold = nullableIntAdapter.fromJson(reader)
                2 -> sell = nullableIntAdapter.fromJson(reader)
                3 -> total = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // total is kept as given; nothing checks it against the other counts, so buy 3, hold 2,
        // sell 1 with total 10 passes through unchanged.
        return EtfForecastResponse.AnalystsRatingsDistribution(
                buy = buy,
                hold = hold,
                sell = sell,
                total = total
        )
    }

    override fun toJson(writer: JsonWriter,
            value: EtfForecastResponse.AnalystsRatingsDistribution?) {
        // Write with nullSafe() when the distribution itself may be null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("buy")
        nullableIntAdapter.toJson(writer, value.buy)
        writer.name("hold")
        nullableIntAdapter.toJson(writer, value.hold)
        writer.name("sell")
        nullableIntAdapter.toJson(writer, value.sell)
        writer.name("total")
        nullableIntAdapter.toJson(writer, value.total)
        writer.endObject()
    }
}
