/*
 * Converts between JSON objects and HistoricalStockPriceExtendedResponseItem values for Moshi.
 * fromJson walks the object's keys, matches each one against a fixed name table by index and hands
 * its value to one of two delegate adapters fetched from the Moshi instance at construction.
 * toJson writes the eight keys back in a fixed order. Both directions spell out the same name
 * strings, so a key renamed in one place must also be renamed in the other.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.time.LocalDateTime

class HistoricalStockPriceExtendedResponseItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<HistoricalStockPriceExtendedResponseItem>() {
    /**
     * The index order here must match the when branches in fromJson: "volume" is 0 and "date" is
     * 7, so inserting a name shifts every later field.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("volume", "high", "low", "open", "close", "previousClose", "price",
            "date")

    /**
     * The boxed Double type is requested so that the adapter's type allows null, and all seven
     * numeric fields share this one instance.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "volume")

    /**
     * This adapter comes from the supplied Moshi, which therefore has to provide one for
     * LocalDateTime, and the date's text format is decided there.
     */
    private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
        moshi.adapter(LocalDateTime::class.java, emptySet(), "date")

    override fun fromJson(reader: JsonReader): HistoricalStockPriceExtendedResponseItem {
        var volume: Double? = null
        var high: Double? = null
        var low: Double? = null
        var open: Double? = null
        var close: Double? = null
        var previousClose: Double? = null
        var price: Double? = null
        var date: LocalDateTime? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Each key resolves to its index: for example, "close" gives 4 and fills close. A
            // repeated key overwrites the earlier value, and a key that never appears leaves its
            // field null.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> volume = nullableDoubleAdapter.fromJson(reader)
                1 -> high = nullableDoubleAdapter.fromJson(reader)
                2 -> low = nullableDoubleAdapter.fromJson(reader)
                3 -> open = nullableDoubleAdapter.fromJson(reader)
                4 -> close = nullableDoubleAdapter.fromJson(reader)
                5 -> previousClose = nullableDoubleAdapter.fromJson(reader)
                6 -> price = nullableDoubleAdapter.fromJson(reader)
                7 -> date = nullableLocalDateTimeAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return HistoricalStockPriceExtendedResponseItem(
            volume = volume,
            high = high,
            low = low,
            open = open,
            close = close,
            previousClose = previousClose,
            price = price,
            date = date,
        )
    }

    override fun toJson(writer: JsonWriter, value_: HistoricalStockPriceExtendedResponseItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("volume")
        nullableDoubleAdapter.toJson(writer, value_.volume)
        writer.name("high")
        nullableDoubleAdapter.toJson(writer, value_.high)
        writer.name("low")
        nullableDoubleAdapter.toJson(writer, value_.low)
        writer.name("open")
        nullableDoubleAdapter.toJson(writer, value_.open)
        writer.name("close")
        nullableDoubleAdapter.toJson(writer, value_.close)
        writer.name("previousClose")
        nullableDoubleAdapter.toJson(writer, value_.previousClose)
        writer.name("price")
        nullableDoubleAdapter.toJson(writer, value_.price)
        writer.name("date")
        nullableLocalDateTimeAdapter.toJson(writer, value_.date)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(HistoricalStockPriceExtendedResponseItem)"
}
