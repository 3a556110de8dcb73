/*
 * Converts a portfolio JSON object to LoginUserResponse.Portfolio and back with Moshi, passing
 * each field to a type-specific adapter that the Moshi instance supplies at construction. fromJson
 * reads keys in any order into locals and records in a bit mask which of the six parameters were
 * seen. When all six arrived it calls the primary constructor directly; otherwise it calls the
 * Kotlin default-arguments constructor by reflection and caches it in a volatile field. toJson
 * writes the six keys in a fixed order, with the stocks list going through whatever adapter Moshi
 * provides for List<Stock>.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.welmebex.android.entities.PortfolioType
import java.lang.reflect.Constructor

class LoginUserResponse_PortfolioJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LoginUserResponse.Portfolio>() {
    /**
     * Key order fixes the indices 0 to 5 that selectName returns, and both the when branches and
     * the mask bits in fromJson depend on them, so adding or reordering keys means changing all
     * three together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cashValue",
            "portfolioId", "portfolioName", "portfolioTypeId", "siteName", "stocks")

    /**
     * The boxed Double type lets an explicit JSON null arrive as null for cashValue instead of
     * failing.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "cashValue")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "portfolioId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "portfolioName")

    private val portfolioTypeAdapter: JsonAdapter<PortfolioType> =
            moshi.adapter(PortfolioType::class.java, emptySet(), "portfolioTypeId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "siteName")

    private val listOfStockAdapter: JsonAdapter<List<LoginUserResponse.Portfolio.Stock>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            LoginUserResponse.Portfolio.Stock::class.java), emptySet(), "stocks")

    @Volatile
    private var constructorRef: Constructor<LoginUserResponse.Portfolio>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"LoginUserResponse.Portfolio"})"

    override fun fromJson(reader: JsonReader): LoginUserResponse.Portfolio {
        var cashValue: Double? = null
        // Starts at 0 rather than null because the reflective constructor takes a primitive int,
        // and reflection cannot unbox a null when portfolioId is missing from the JSON.
        var portfolioId: Int? = 0
        var portfolioName: String? = null
        var portfolioTypeId: PortfolioType? = null
        var siteName: String? = null
        var stocks: List<LoginUserResponse.Portfolio.Stock>? = null
        reader.beginObject()
        // All bits start set, and bit i stays set until parameter i is read; a duplicate key
        // clears its bit again and its later value overwrites the earlier one.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside options are skipped together with their values, so extra fields
                    // in the response do not cause errors.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    cashValue = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    portfolioId = intAdapter.fromJson(reader)
                    // An explicit null for a non-null field throws from Util.unexpectedNull naming
                    // the field, while an absent key never reaches this check and is left to the
                    // mask logic.
                    if (portfolioId == null) {
                        throw Util.unexpectedNull("portfolioId", "portfolioId", reader)
                    }
                    mask = mask and 2.inv()
                }
                2 -> {
                    portfolioName = stringAdapter.fromJson(reader)
                    if (portfolioName == null) {
                        throw Util.unexpectedNull("portfolioName", "portfolioName", reader)
                    }
                    mask = mask and 4.inv()
                }
                3 -> {
                    portfolioTypeId = portfolioTypeAdapter.fromJson(reader)
                    if (portfolioTypeId == null) {
                        throw Util.unexpectedNull("portfolioTypeId", "portfolioTypeId", reader)
                    }
                    mask = mask and 8.inv()
                }
                4 -> {
                    siteName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    stocks = listOfStockAdapter.fromJson(reader)
                    if (stocks == null) {
                        throw Util.unexpectedNull("stocks", "stocks", reader)
                    }
                    mask = mask and 32.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 is -1 with the low six bits cleared, meaning every key was read; an explicit
        // null for cashValue or siteName still clears its bit. Example: JSON lacking cashValue and
        // siteName leaves bits 0 and 4 set, giving 0xffffffd1, so control falls through to the
        // reflective path.
        if (mask == 0xffffffc0.toInt()) {
            // All parameters
            return LoginUserResponse.Portfolio(
                cashValue,
                portfolioId!!,
                portfolioName!!,
                portfolioTypeId!!,
                siteName,
                stocks!!
            )
        }

        // The defaults constructor takes the six parameters plus the int mask and a marker, and a
        // set mask bit makes it use that parameter's declared default instead of the passed value;
        // concurrent first calls may each look it up and store the same constructor.
        val localConstructor = this.constructorRef ?:
                LoginUserResponse.Portfolio::class.java.getDeclaredConstructor(
                Double::class.javaObjectType,
                Int::class.javaPrimitiveType,
                String::class.java,
                PortfolioType::class.java,
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }

        // The trailing null fills the marker parameter that only distinguishes this constructor's
        // signature.
        val result = localConstructor.newInstance(
            cashValue,
            portfolioId,
            portfolioName,
            portfolioTypeId,
            siteName,
            stocks,
            mask, /*DefaultConstructorMarker*/
            null
        )
        return result
    }

    /**
     * A null value_ throws, so callers who want null written must use nullSafe(); null cashValue
     * or siteName goes through the nullable adapters, which leave it to the writer's null
     * settings.
     */
    override fun toJson(writer: JsonWriter, value_: LoginUserResponse.Portfolio?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cashValue")
        nullableDoubleAdapter.toJson(writer, value_.cashValue)
        writer.name("portfolioId")
        intAdapter.toJson(writer, value_.portfolioId)
        writer.name("portfolioName")
        stringAdapter.toJson(writer, value_.portfolioName)
        writer.name("portfolioTypeId")
        portfolioTypeAdapter.toJson(writer, value_.portfolioTypeId)
        writer.name("siteName")
        nullableStringAdapter.toJson(writer, value_.siteName)
        writer.name("stocks")
        listOfStockAdapter.toJson(writer, value_.stocks)
        writer.endObject()
    }
}
