/*
 * Converts one JSON object to and from a StockDataResponse.BestConsensusOverTime with six nullable
 * fields. Reading matches each key against the options table and passes the value to one of three
 * delegate adapters, which are fetched from the Moshi instance once at construction. Writing emits
 * the same six keys, in the same order, through the same delegates. Keys missing from the JSON
 * leave their field null, and unknown keys are skipped.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.time.LocalDateTime

class StockDataResponse_BestConsensusOverTimeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StockDataResponse.BestConsensusOverTime>() {

    /**
     * Index order here must match the when branches in fromJson: position 0 is buy and 5 is sell.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("buy",
            "consensus",
            "date",
            "hold",
            "priceTarget",
            "sell")

    /**
     * One boxed Int adapter serves buy, consensus, hold and sell, so a JSON null reads as null
     * rather than zero.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "buy")

    /**
     * Moshi has no built-in adapter for java.time types, so the passed instance must have one
     * registered or construction fails; that adapter decides the date format.
     */
    private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
            moshi.adapter(LocalDateTime::class.java, emptySet(), "date")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "priceTarget")

    /**
     * Capacity is the exact label length: 21 + 39 + 1 = 61 characters.
     */
    override fun toString(): String = buildString(61) {
        append("GeneratedJsonAdapter(").append("StockDataResponse.BestConsensusOverTime")
                .append(')')
    }

    override fun fromJson(reader: JsonReader): StockDataResponse.BestConsensusOverTime {
        var buy: Int? = null
        var consensus: Int? = null
        var date: LocalDateTime? = null
        var hold: Int? = null
        var priceTarget: Double? = null
        var sell: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matched index, or -1 without consuming the name; a repeated
            // key overwrites the earlier value.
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

    override fun toJson(writer: JsonWriter, value: StockDataResponse.BestConsensusOverTime?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("buy")
        nullableIntAdapter.toJson(writer, value.buy)

        writer.name("consensus")
        nullableIntAdapter.toJson(writer, value.consensus)

        writer.name("date")
        nullableLocalDateTimeAdapter.toJson(writer, value.date)

        writer.name("hold")
        nullableIntAdapter.toJson(writer, value.hold)

        writer.name("priceTarget")
        nullableDoubleAdapter.toJson(writer, value.priceTarget)

        writer.name("sell")
        nullableIntAdapter.toJson(writer, value.sell)

        writer.endObject()
    }
}
