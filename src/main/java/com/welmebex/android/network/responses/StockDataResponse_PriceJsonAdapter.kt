/*
 * Converts a StockDataResponse.Price to and from a JSON object with the keys "date" and "p". Each
 * value is handed to an adapter obtained from the Moshi instance passed in. fromJson walks the
 * object key by key and builds the Price from whatever it found, while toJson writes both keys
 * back in a fixed order.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import java.time.LocalDateTime

class StockDataResponse_PriceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StockDataResponse.Price>() {

    @Volatile
    private var constructorRef: Constructor<StockDataResponse.Price>? = null

    /**
     * Order matters here: selectName returns 0 for "date" and 1 for "p", so the JSON key "p" fills
     * the price field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("date", "p")

    private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
        moshi.adapter(LocalDateTime::class.java, emptySet(), "date")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "price")

    override fun fromJson(reader: JsonReader): StockDataResponse.Price {
        reader.beginObject()
        var date: LocalDateTime? = null
        var price: Double? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> date = nullableLocalDateTimeAdapter.fromJson(reader)
                1 -> price = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // An unrecognized key, e.g. "x" in {"p": 12.5, "x": [1]}, is dropped together
                    // with its whole value, so only price is set.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the caller's reader ends up positioned after this object.
        reader.endObject()
        // The remaining constructor parameter keeps its default value
        return StockDataResponse.Price(date, price)
    }

    override fun toJson(writer: JsonWriter, value_: StockDataResponse.Price?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date")
        nullableLocalDateTimeAdapter.toJson(writer, value_.date)
        writer.name("p")
        nullableDoubleAdapter.toJson(writer, value_.price)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(StockDataResponse.Price)"
}
