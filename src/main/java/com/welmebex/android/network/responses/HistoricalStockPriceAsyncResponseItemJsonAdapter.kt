/*
 * Converts one JSON object to a HistoricalStockPriceAsyncResponseItem and back. fromJson walks the
 * object's keys, sends each matched value to one of three delegate adapters, and builds the item
 * from its locals at the end. toJson writes all seven keys in constructor order, whatever their
 * values.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.time.LocalDateTime

class HistoricalStockPriceAsyncResponseItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HistoricalStockPriceAsyncResponseItem>() {
    /**
     * selectName returns an index into this list, and the when branches in fromJson depend on that
     * order. A name that differs in case, such as Date, counts as unknown.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("date",
        "high", "low", "marketPhase", "open", "price", "volume")

    private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
        moshi.adapter(LocalDateTime::class.java, emptySet(), "date")

    /**
     * One Double adapter serves high, low, open, price and volume. The "high" label only names the
     * field Moshi reports if it finds no adapter.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "high")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "marketPhase")

    /**
     * The capacity of 59 is the exact length of the result: 21 characters for the prefix, 37 for
     * the type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(").append("HistoricalStockPriceAsyncResponseItem").append(')')
    }

    override fun fromJson(reader: JsonReader): HistoricalStockPriceAsyncResponseItem {
        var date: LocalDateTime? = null
        var high: Double? = null
        var low: Double? = null
        var marketPhase: String? = null
        var open: Double? = null
        var price: Double? = null
        var volume: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> date = nullableLocalDateTimeAdapter.fromJson(reader)
                1 -> high = nullableDoubleAdapter.fromJson(reader)
                2 -> low = nullableDoubleAdapter.fromJson(reader)
                3 -> marketPhase = nullableStringAdapter.fromJson(reader)
                4 -> open = nullableDoubleAdapter.fromJson(reader)
                5 -> price = nullableDoubleAdapter.fromJson(reader)
                6 -> volume = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key is consumed together with its value, so the reader stays
                    // aligned for the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key missing from the object leaves its argument null here, and the constructor accepts
        // null for every field.
        return HistoricalStockPriceAsyncResponseItem(
            date,
            high,
            low,
            marketPhase,
            open,
            price,
            volume
        )
    }
    
    override fun toJson(writer: JsonWriter, value_: HistoricalStockPriceAsyncResponseItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date")
        nullableLocalDateTimeAdapter.toJson(writer, value_.date)
        writer.name("high")
        nullableDoubleAdapter.toJson(writer, value_.high)
        writer.name("low")
        nullableDoubleAdapter.toJson(writer, value_.low)
        writer.name("marketPhase")
        nullableStringAdapter.toJson(writer, value_.marketPhase)
        writer.name("open")
        nullableDoubleAdapter.toJson(writer, value_.open)
        writer.name("price")
        nullableDoubleAdapter.toJson(writer, value_.price)
        writer.name("volume")
        nullableDoubleAdapter.toJson(writer, value_.volume)
        writer.endObject()
    }
}
