/*
 * Converts JSON objects to and from StockDataResponse.BestConsensusOverTime with Moshi. fromJson
 * reads the object's keys one by one, matches each against the options table, hands its value to
 * one of three delegate adapters taken from Moshi at construction, and builds the value once the
 * object closes. toJson writes the same six keys in a fixed order through the same delegates. The
 * only state is these immutable delegates and the options table.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.time.LocalDateTime

class StockDataResponse_BestConsensusOverTimeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StockDataResponse.BestConsensusOverTime>() {
    /**
     * Each name's position here is the index selectName returns, so the when branches in fromJson
     * must keep this order. For example, a "hold" key yields 3 and fills hold.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("buy", "consensus", "date",
            "hold", "priceTarget", "sell")

    /**
     * This one delegate serves buy, consensus, hold and sell; "buy" is only the field name Moshi
     * uses when reporting errors.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "buy")

    /**
     * The accepted date text format is decided by whatever LocalDateTime adapter the Moshi
     * instance resolves, not by this class.
     */
    private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
            moshi.adapter(LocalDateTime::class.java, emptySet(), "date")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "priceTarget")

    override fun toString(): String = buildString(61) { append("GeneratedJsonAdapter(StockDataResponse.BestConsensusOverTime)") }

    /**
     * A key that never appears leaves its slot null, and a key seen twice keeps its last value, so
     * {} yields a value with all six fields null.
     */
    override fun fromJson(reader: JsonReader): StockDataResponse.BestConsensusOverTime {
        var buy: Int? = null
        var consensus: Int? = null
        var date: LocalDateTime? = null
        var hold: Int? = null
        var priceTarget: Double? = null
        var sell: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> buy = nullableIntAdapter.fromJson(reader)
                1 -> consensus = nullableIntAdapter.fromJson(reader)
                2 -> date = nullableLocalDateTimeAdapter.fromJson(reader)
                3 -> hold = nullableIntAdapter.fromJson(reader)
                4 -> priceTarget = nullableDoubleAdapter.fromJson(reader)
                5 -> sell = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName alone would leave the reader at the value; skipValue consumes it
                    // whole, nested objects included, so the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StockDataResponse.BestConsensusOverTime(
                buy = buy,
                consensus = consensus,
                date = date,
                hold = hold,
                priceTarget = priceTarget,
                sell = sell
        )
    }

    /**
     * Every field is written even when it is null; whether a null pair shows up in the output
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: StockDataResponse.BestConsensusOverTime?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("buy")
        nullableIntAdapter.toJson(writer, value_.buy)
        writer.name("consensus")
        nullableIntAdapter.toJson(writer, value_.consensus)
        writer.name("date")
        nullableLocalDateTimeAdapter.toJson(writer, value_.date)
        writer.name("hold")
        nullableIntAdapter.toJson(writer, value_.hold)
        writer.name("priceTarget")
        nullableDoubleAdapter.toJson(writer, value_.priceTarget)
        writer.name("sell")
        nullableIntAdapter.toJson(writer, value_.sell)
        writer.endObject()
    }
}
