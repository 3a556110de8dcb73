/*
 * Converts NewAddPortfolioRequest to and from a JSON object with the keys CashValue, PortfolioName
 * and Tickers, handing each value to an adapter obtained from the Moshi instance. fromJson
 * collects the values into nullable locals and uses a bit mask to record whether Tickers was seen.
 * When Tickers was read it calls the plain constructor; otherwise it calls a cached reflective
 * constructor that lets the class apply its own default for that parameter. toJson writes all
 * three keys in a fixed order.
 */
package com.welmebex.android.network.requests.portfolio2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NewAddPortfolioRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NewAddPortfolioRequest>() {
    /**
     * The key order sets the index that selectName returns (0 for CashValue, 1 for PortfolioName,
     * 2 for Tickers), and the when branches in fromJson rely on that order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("CashValue", "PortfolioName", "Tickers")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "cashValue")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "portfolioName")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "tickers"
        )

    /**
     * Holds the defaults-aware constructor after its first reflective lookup, so later reads
     * without Tickers skip getDeclaredConstructor; Volatile makes a stored reference visible to
     * other threads, and a race between threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<NewAddPortfolioRequest>? = null

    override fun toString(): String = "GeneratedJsonAdapter(NewAddPortfolioRequest)"

    override fun fromJson(reader: JsonReader): NewAddPortfolioRequest {
        var cashValue: Int? = null
        var tickers: List<String>? = null
        var portfolioName: String? = null
        // Every bit starts set, and a set bit tells the defaults constructor to use the declared
        // default value for that parameter position.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for any of the three keys is rejected through
                // unexpectedNull instead of being treated as an absent key.
                0 -> cashValue = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "cashValue", "CashValue", reader
                )
                1 -> portfolioName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "portfolioName", "PortfolioName", reader
                )
                2 -> {
                    tickers = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "tickers", "Tickers", reader
                    )
                    // Clearing the bit marks the defaulted "tickers" parameter as present
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown keys are consumed with their values, so the loop can move past them.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bit 2 of -1 gives 0xfffffffb, which is -5, so this test means Tickers was read
        // and every argument is known; the cast is needed because the compiler cannot link the
        // mask to tickers being non-null.
        if (mask0 == 0xfffffffb.toInt()) {
            return NewAddPortfolioRequest(
                cashValue = cashValue ?: throw Util.missingProperty(
                    "cashValue", "CashValue", reader
                ),
                portfolioName = portfolioName ?: throw Util.missingProperty(
                    "portfolioName", "PortfolioName", reader
                ),
                tickers = tickers as List<String>
            )
        } else {
            val localConstructorRef = constructorRef
            // The parameter list mirrors the constructor and adds an int mask and a marker, the
            // form Kotlin emits for a class with default parameter values.
            val constructor: Constructor<NewAddPortfolioRequest> =
                localConstructorRef ?: NewAddPortfolioRequest::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            // On this path tickers is null and mask0 is still -1, so bit 2 stays set and the
            // constructor substitutes the declared default; the trailing null fills the marker
            // slot, and a missing cashValue or portfolioName still throws before the call.
            return constructor.newInstance(
                cashValue ?: throw Util.missingProperty(
                    "cashValue", "CashValue", reader
                ),
                portfolioName ?: throw Util.missingProperty(
                    "portfolioName", "PortfolioName", reader
                ),
                tickers,
                mask0,
                null
            )
        }
    }

    /**
     * A null request is refused outright, because toJson must write a complete object.
     */
    override fun toJson(writer: JsonWriter, value_: NewAddPortfolioRequest?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("CashValue")
        intAdapter.toJson(writer, value_.cashValue)
        writer.name("PortfolioName")
        stringAdapter.toJson(writer, value_.portfolioName)
        writer.name("Tickers")
        listOfStringAdapter.toJson(writer, value_.tickers)
        writer.endObject()
    }
}
