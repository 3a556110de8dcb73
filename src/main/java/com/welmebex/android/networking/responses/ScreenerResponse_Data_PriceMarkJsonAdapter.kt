/*
 * Reads and writes ScreenerResponse.Data.PriceMark as a two-key JSON object for Moshi. The JSON
 * key "p" is stored in the price property, and the date is parsed by whichever LocalDateTime
 * adapter the Moshi instance has registered. Both directions use the same key names, so written
 * output uses the keys fromJson expects.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.time.LocalDateTime

class ScreenerResponse_Data_PriceMarkJsonAdapter(moshi: Moshi) : JsonAdapter<ScreenerResponse.Data.PriceMark>() {

    /**
     * Index 0 is "date" and index 1 is "p"; the when branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "date",
            "p")

    /**
     * Resolved from the Moshi instance, so the date format is set by the adapter registered there,
     * not here.
     */
    private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> = moshi.adapter(LocalDateTime::class.java, emptySet(), "date")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "price")

    override fun toString(): String = "GeneratedJsonAdapter(" + "ScreenerResponse.Data.PriceMark" + ")"

    override fun fromJson(reader: JsonReader): ScreenerResponse.Data.PriceMark {
        var date: LocalDateTime? = null
        var price: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> date = nullableLocalDateTimeAdapter.fromJson(reader)
                1 -> price = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both name and value lets extra server fields pass without failing
                    // the parse.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key gives a null date or price instead of an error.
        return ScreenerResponse.Data.PriceMark(
                date = date,
                price = price)
    }

    override fun toJson(writer: JsonWriter, value: ScreenerResponse.Data.PriceMark?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date")
        nullableLocalDateTimeAdapter.toJson(writer, value.date)
        // The short key "p" must match the options entry so that a written PriceMark parses back
        // into price.
        writer.name("p")
        nullableDoubleAdapter.toJson(writer, value.price)
        writer.endObject()
    }
}
