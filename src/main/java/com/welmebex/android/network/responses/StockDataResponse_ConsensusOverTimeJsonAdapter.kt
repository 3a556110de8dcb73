/*
 * Converts JSON objects to and from StockDataResponse.ConsensusOverTime, using the same six keys
 * as the BestConsensusOverTime adapter except that date stays a plain string. fromJson matches
 * each key by index, decodes it with an Int, String or Double delegate obtained from Moshi, and
 * builds the value after the object ends. toJson writes all six keys back in a fixed order.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StockDataResponse_ConsensusOverTimeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StockDataResponse.ConsensusOverTime>() {
    /**
     * selectName returns these positions, for example 4 for "priceTarget", and fromJson's when
     * depends on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("buy", "consensus", "date",
            "hold", "priceTarget", "sell")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "buy")

    /**
     * date is kept as the raw JSON text here, so any parsing into a date type has to happen in
     * whatever code reads the value.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "date")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "priceTarget")

    override fun toString(): String = buildString(57) { append("GeneratedJsonAdapter(StockDataResponse.ConsensusOverTime)") }

    /**
     * Slots start null and only matched keys fill them, so a partial object such as {"buy":2}
     * gives buy 2 with the other five fields null.
     */
    override fun fromJson(reader: JsonReader): StockDataResponse.ConsensusOverTime {
        var buy: Int? = null
        var consensus: Int? = null
        var date: String? = null
        var hold: Int? = null
        var priceTarget: Double? = null
        var sell: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> buy = nullableIntAdapter.fromJson(reader)
                1 -> consensus = nullableIntAdapter.fromJson(reader)
                2 -> date = nullableStringAdapter.fromJson(reader)
                3 -> hold = nullableIntAdapter.fromJson(reader)
                4 -> priceTarget = nullableDoubleAdapter.fromJson(reader)
                5 -> sell = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the unknown key's entire value, arrays and objects
                    // included, so the reader is left at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StockDataResponse.ConsensusOverTime(
                buy = buy,
                consensus = consensus,
                date = date,
                hold = hold,
                priceTarget = priceTarget,
                sell = sell
        )
    }

    /**
     * A null value is refused; wrapping the adapter with nullSafe() is needed to write JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: StockDataResponse.ConsensusOverTime?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("buy")
        nullableIntAdapter.toJson(writer, value_.buy)
        writer.name("consensus")
        nullableIntAdapter.toJson(writer, value_.consensus)
        writer.name("date")
        nullableStringAdapter.toJson(writer, value_.date)
        writer.name("hold")
        nullableIntAdapter.toJson(writer, value_.hold)
        writer.name("priceTarget")
        nullableDoubleAdapter.toJson(writer, value_.priceTarget)
        writer.name("sell")
        nullableIntAdapter.toJson(writer, value_.sell)
        writer.endObject()
    }
}
