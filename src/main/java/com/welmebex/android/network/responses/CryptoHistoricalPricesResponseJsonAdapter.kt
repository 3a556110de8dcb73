/*
 * Converts between a JSON object with the keys date, high, low, open and close and a
 * CryptoHistoricalPricesResponse, taking its nested adapters from the supplied Moshi instance.
 * fromJson reads the keys in any order into local variables and builds the response only after the
 * object closes. toJson writes the same five keys in a fixed order. The date is optional and may
 * be null, while each of the four prices must be present and non-null.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.LocalDateTime

class CryptoHistoricalPricesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CryptoHistoricalPricesResponse>() {

    /**
     * selectName returns positions 0 to 4 in this order, so the when branches in fromJson must be
     * renumbered if a key is added or moved.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "date", "high", "low", "open", "close"
    )

    private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
        moshi.adapter(
            LocalDateTime::class.java,
            emptySet(), "date"
        )

    /**
     * One adapter serves all four price fields; passing the "high" name here does not tie it to
     * that field alone.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "high")

    /**
     * A key that appears twice keeps its last value; for example "high":1.0 followed by "high":2.0
     * yields high = 2.0.
     */
    override fun fromJson(reader: JsonReader): CryptoHistoricalPricesResponse {
        var date: LocalDateTime? = null
        var high: Double? = null
        var low: Double? = null
        var open: Double? = null
        var close: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> date = nullableLocalDateTimeAdapter.fromJson(reader)
                // An explicit JSON null for a price fails here, while a missing key fails later,
                // when the response is built.
                1 -> high = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "high", "high", reader
                )
                2 -> low = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "low", "low", reader
                )
                3 -> open = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "open_", "open", reader
                )
                4 -> close = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "close", "close", reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Building the response needs all four prices to have been read; date is passed as read
        // and stays null when its key is absent.
        return CryptoHistoricalPricesResponse(
            high = high ?: throw Util.missingProperty("high", "high", reader),
            low = low ?: throw Util.missingProperty("low", "low", reader),
            open = open ?: throw Util.missingProperty("open_", "open", reader),
            close = close ?: throw Util.missingProperty("close", "close", reader),
            date = date,
        )
    }

    override fun toJson(writer: JsonWriter, value_: CryptoHistoricalPricesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date")
        nullableLocalDateTimeAdapter.toJson(writer, value_.date)
        writer.name("high")
        doubleAdapter.toJson(writer, value_.high)
        writer.name("low")
        doubleAdapter.toJson(writer, value_.low)
        writer.name("open")
        doubleAdapter.toJson(writer, value_.open)
        writer.name("close")
        doubleAdapter.toJson(writer, value_.close)
        writer.endObject()
    }

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(")
        append("CryptoHistoricalPricesResponse")
        append(')')
    }
}
