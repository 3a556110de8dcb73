/*
 * Converts AddTickerToWatchlistRequest to and from a JSON object with the keys "SendAlerts" and
 * "ticker". Reading collects both values and uses a bit mask to record whether SendAlerts was
 * present. It then builds the object through Kotlin's default-argument constructor, which it looks
 * up by reflection once and keeps in a volatile field. Writing always emits both keys in the same
 * order.
 */
package com.welmebex.android.networking.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class AddTickerToWatchlistRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddTickerToWatchlistRequest>() {
    /**
     * selectName returns 0 for "SendAlerts", 1 for "ticker" and -1 for any other key. The match is
     * exact, so a key spelled "sendAlerts" counts as unknown and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("SendAlerts", "ticker")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "sendAlerts")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "ticker")

    override fun toString(): String {
        // 49 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 27 for
        // the class name and 1 for ')'.
        val sb = StringBuilder(49)
        sb.append("GeneratedJsonAdapter(").append("AddTickerToWatchlistRequest").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): AddTickerToWatchlistRequest {
        var sendAlerts: Boolean = false
        var ticker: String? = null
        reader.beginObject()
        // A cleared bit 0 tells the default constructor that sendAlerts was supplied.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    sendAlerts = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sendAlerts",
                            "SendAlerts", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> ticker = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ticker",
                        "ticker", reader)
            }
        }
        reader.endObject()
        // The constructor takes the two values, the mask and a marker. Each set mask bit makes it
        // use that parameter's declared default, so a body without SendAlerts leaves the mask at
        // -1 and gets the class default rather than the local false.
        val constructorRecentlyFound: Constructor<AddTickerToWatchlistRequest> = this.constructorRecentlyFound ?: AddTickerToWatchlistRequest::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRecentlyFound = it }
        // Only sendAlerts has a mask bit, so a body without "ticker" throws a missing-property
        // error here.
        return constructorRecentlyFound.newInstance(
                sendAlerts, ticker ?: throw Util.missingProperty("ticker", "ticker", reader), mask, null)
    }

    override fun toJson(writer: JsonWriter, value: AddTickerToWatchlistRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("SendAlerts")
        booleanAdapter.toJson(writer, value.sendAlerts)
        writer.name("ticker")
        stringAdapter.toJson(writer, value.ticker)
        writer.endObject()
    }

    @Volatile
    private var constructorRecentlyFound: Constructor<AddTickerToWatchlistRequest>? = null
}
