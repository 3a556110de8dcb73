/*
 * Converts a stock JSON object with stockId and ticker to LoginUserResponse.Portfolio.Stock and
 * back with Moshi, using an Int adapter and a String adapter from the Moshi instance. fromJson
 * tracks the keys it has seen in a two-bit mask and calls the primary constructor when both
 * arrived; otherwise it uses a cached reflective defaults constructor. toJson writes both keys in
 * order.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LoginUserResponse_Portfolio_StockJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LoginUserResponse.Portfolio.Stock>() {
    private val options: JsonReader.Options = JsonReader.Options.of("stockId",
            "ticker")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "stockId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "ticker")

    @Volatile
    private var constructorRef: Constructor<LoginUserResponse.Portfolio.Stock>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"LoginUserResponse.Portfolio.Stock"})"

    override fun fromJson(reader: JsonReader): LoginUserResponse.Portfolio.Stock {
        // The 0 placeholder keeps the reflective constructor's primitive int parameter from
        // receiving null when stockId is missing.
        var stockId: Int? = 0
        var ticker: String? = null
        reader.beginObject()
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    stockId = intAdapter.fromJson(reader)
                    // An explicit null for either field throws a JSON data error instead of
                    // building a Stock.
                    if (stockId == null) {
                        throw Util.unexpectedNull("stockId", "stockId", reader)
                    }
                    mask = mask and 1.inv()
                }
                1 -> {
                    ticker = stringAdapter.fromJson(reader)
                    if (ticker == null) {
                        throw Util.unexpectedNull("ticker", "ticker", reader)
                    }
                    mask = mask and 2.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means bits 0 and 1 were both cleared. Example: an object with only ticker
        // leaves the mask at 0xfffffffd, which takes the reflective path with stockId still 0.
        if (mask == 0xfffffffc.toInt()) {
            // All parameters
            return LoginUserResponse.Portfolio.Stock(
                stockId!!,
                ticker!!
            )
        }

        // The constructor is looked up once and then cached; its trailing int is the mask whose
        // set bits select declared defaults.
        val localConstructor = this.constructorRef ?:
                LoginUserResponse.Portfolio.Stock::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }

        val result = localConstructor.newInstance(
            stockId,
            ticker,
            mask, /*DefaultConstructorMarker*/
            null
        )
        return result
    }

    /**
     * A null value_ throws; wrap the adapter with nullSafe() to allow nulls.
     */
    override fun toJson(writer: JsonWriter, value_: LoginUserResponse.Portfolio.Stock?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("stockId")
        intAdapter.toJson(writer, value_.stockId)
        writer.name("ticker")
        stringAdapter.toJson(writer, value_.ticker)
        writer.endObject()
    }
}
