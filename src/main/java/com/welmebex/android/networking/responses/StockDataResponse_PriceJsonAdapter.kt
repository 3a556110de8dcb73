/*
 * Reads and writes a price point as a JSON object with the keys date and p, passing the timestamp
 * and the number to adapters taken from the Moshi instance. Unknown keys are skipped, missing ones
 * stay null, and writing emits both keys in a fixed order.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.time.LocalDateTime

class StockDataResponse_PriceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StockDataResponse.Price>() {
    /**
     * Index 1 is the short JSON key p, which maps to the price property; renaming either side
     * breaks the mapping in both directions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("date", "p")
    /**
     * moshi.adapter throws at construction unless the Moshi instance can supply an adapter for
     * LocalDateTime, so the accepted date format is whatever that adapter defines.
     */
    private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
            moshi.adapter(LocalDateTime::class.java, emptySet(), "date")
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "price")

    override fun toString(): String {
        val sb = StringBuilder("GeneratedJsonAdapter(StockDataResponse.Price)".length)
        return sb.append("GeneratedJsonAdapter(StockDataResponse.Price)").toString()
    }

    override fun fromJson(reader: JsonReader): StockDataResponse.Price {
        var date: LocalDateTime? = null
        var price: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> date = nullableLocalDateTimeAdapter.fromJson(reader)
                // The Double adapter accepts any JSON number, so {"p": 12} reads as 12.0.
                1 -> price = nullableDoubleAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return StockDataResponse.Price(date, price)
    }

    override fun toJson(writer: JsonWriter, value_: StockDataResponse.Price?) {
        // A null Price is refused here instead of being written as JSON null; callers needing that
        // must use nullSafe().
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date")
        nullableLocalDateTimeAdapter.toJson(writer, value_.date)
        writer.name("p")
        nullableDoubleAdapter.toJson(writer, value_.price)
        writer.endObject()
    }
}
