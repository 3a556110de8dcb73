/*
 * Converts JSON objects to and from LoginUserResponse.Portfolio.Stock, following the same scheme
 * as the Portfolio adapter on a smaller scale. fromJson reads stockId and ticker by table
 * position, marks each one found by clearing a bit in a mask, and passes that mask to the cached
 * synthetic default-argument constructor so missing fields get their declared defaults. toJson
 * writes both fields in fixed order.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.welmebex.android.network.responses.LoginUserResponse.Portfolio
import java.lang.reflect.Constructor

public class LoginUserResponse_Portfolio_StockJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Portfolio.Stock>() {
    /**
     * Index 0 is stockId and index 1 is ticker; fromJson's branches depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("stockId", "ticker")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "stockId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "ticker")

    @Volatile
    private var constructorRef: Constructor<Portfolio.Stock>? = null

    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("LoginUserResponse.Portfolio.Stock").append(')')
    }

    override fun fromJson(reader: JsonReader): Portfolio.Stock {
        // 0 is only a placeholder; an absent stockId leaves bit 0 set and the constructor default
        // is used.
        var stockId: Int = 0
        var ticker: String? = null
        // If only ticker arrives, the mask becomes -1 & 0xFFFFFFFD, so bit 0 is still set and
        // stockId takes its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    stockId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stockId",
                            "stockId", reader)
                    // A JSON null for stockId throws before this bit is cleared, so null never
                    // reaches the constructor for a present key.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    ticker = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ticker",
                            "ticker", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // Arguments match the synthetic constructor: stockId, ticker, the int mask and the
        // DefaultConstructorMarker; the result is cached in constructorRef.
        val localConstructor: Constructor<Portfolio.Stock> = constructorRef ?:
                Portfolio.Stock::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { constructorRef = it }
        // The trailing null fills the marker parameter.
        return localConstructor.newInstance(stockId, ticker, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: Portfolio.Stock?) {
        // Null values are rejected; nullSafe() is the way to allow them.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("stockId")
        intAdapter.toJson(writer, value.stockId)
        writer.name("ticker")
        stringAdapter.toJson(writer, value.ticker)
        writer.endObject()
    }
}
