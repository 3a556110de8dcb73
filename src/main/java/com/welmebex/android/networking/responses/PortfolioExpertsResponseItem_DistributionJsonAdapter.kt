/*
 * Reads and writes the Distribution record as a JSON object with three optional numeric keys, buy,
 * hold and sell, all through one shared Double adapter. fromJson gathers values by key index and
 * constructs the record once the object closes, and toJson writes the three keys in a fixed order.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PortfolioExpertsResponseItem_DistributionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PortfolioExpertsResponseItem.Distribution>() {

    /**
     * Indices 0, 1 and 2 correspond to the branches in fromJson, so the order of these names is
     * binding.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("buy", "hold", "sell")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "buy")

    override fun toString(): String = "GeneratedJsonAdapter(PortfolioExpertsResponseItem.Distribution)"

    override fun fromJson(reader: JsonReader): PortfolioExpertsResponseItem.Distribution {
        // Missing keys stay null. For example, {"buy": 3} yields Distribution(3.0, null, null),
        // with the integer widened to a Double.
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
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return PortfolioExpertsResponseItem.Distribution(buy, hold, sell)
    }

    override fun toJson(writer: JsonWriter, value: PortfolioExpertsResponseItem.Distribution?) {
        // Only a non-null record can be written; a null record must be handled by a nullSafe
        // wrapper.
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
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
