/*
 * Converts JSON objects to and from LoginUserResponse.Portfolio through Moshi. fromJson matches
 * each key against a fixed name table and hands its value to a per-type adapter created once from
 * the Moshi instance. It records which of the six fields appeared in a bitmask. It then builds the
 * object through Kotlin's synthetic default-argument constructor, looked up by reflection and
 * cached across calls, so fields that never appeared take their declared defaults. toJson writes
 * all six fields back in one fixed order.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.welmebex.android.entities.PortfolioType
import com.welmebex.android.network.responses.LoginUserResponse.Portfolio
import java.lang.reflect.Constructor

public class LoginUserResponse_PortfolioJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Portfolio>() {
    /**
     * selectName returns the position of a key in this table, 0 to 5, or -1 if it is not listed;
     * the when branches in fromJson depend on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cashValue", "portfolioId",
            "portfolioName", "portfolioTypeId", "siteName", "stocks")

    /**
     * The boxed Double type is used so that a JSON null can be read into cashValue.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "cashValue")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "portfolioId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "portfolioName")

    private val portfolioTypeAdapter: JsonAdapter<PortfolioType> =
            moshi.adapter(PortfolioType::class.java, emptySet(), "portfolioTypeId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "siteName")

    /**
     * The parameterized List<Stock> type lets Moshi build a list adapter that delegates each
     * element to the Stock adapter.
     */
    private val listOfStockAdapter: JsonAdapter<List<Portfolio.Stock>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Portfolio.Stock::class.java),
            emptySet(), "stocks")

    @Volatile
    private var constructorRef: Constructor<Portfolio>? = null

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("LoginUserResponse.Portfolio").append(')')
    }

    override fun fromJson(reader: JsonReader): Portfolio {
        var cashValue: Double? = null
        // The 0 only fills the primitive slot; if the key is absent, bit 1 of the mask stays set
        // and the constructor default replaces it.
        var portfolioId: Int = 0
        var portfolioName: String? = null
        var portfolioTypeId: PortfolioType? = null
        var siteName: String? = null
        var stocks: List<Portfolio.Stock>? = null
        // All 32 bits start set, and each field read clears its own bit; for example, reading only
        // portfolioId and stocks gives -1 & ~2 & ~32 = 0xFFFFFFDD, so bits 0, 2, 3 and 4 still ask
        // for defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value of an unknown key must be consumed too, or the next
                    // hasNext/selectName would land on it.
                    reader.skipValue()
                }
                0 -> {
                    cashValue = nullableDoubleAdapter.fromJson(reader)
                    // Bit 0 is cleared even when the JSON value is null, so an explicit null is
                    // stored instead of the default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // Required fields reject JSON null by throwing the exception built by
                    // Util.unexpectedNull, which names the field and the reader's path.
                    portfolioId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "portfolioId", "portfolioId", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    portfolioName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "portfolioName", "portfolioName", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    portfolioTypeId = portfolioTypeAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("portfolioTypeId", "portfolioTypeId", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    siteName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    stocks = listOfStockAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stocks",
                            "stocks", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // The parameter list mirrors the synthetic constructor: the six fields, the int mask, then
        // the DefaultConstructorMarker type.
        val localConstructor: Constructor<Portfolio> = constructorRef ?:
                Portfolio::class.java.getDeclaredConstructor(Double::class.javaObjectType,
                Int::class.javaPrimitiveType, String::class.java, PortfolioType::class.java,
                String::class.java, List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        // The final null fills the marker parameter; fields not read are passed as null or 0 and
        // replaced because their mask bits are set.
        return localConstructor.newInstance(cashValue, portfolioId, portfolioName, portfolioTypeId,
                siteName, stocks, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: Portfolio?) {
        // A null Portfolio cannot be written directly; callers needing that wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Field names here match the options table, so output written here reads back through the
        // same branches.
        writer.beginObject()
        writer.name("cashValue")
        nullableDoubleAdapter.toJson(writer, value.cashValue)
        writer.name("portfolioId")
        intAdapter.toJson(writer, value.portfolioId)
        writer.name("portfolioName")
        stringAdapter.toJson(writer, value.portfolioName)
        writer.name("portfolioTypeId")
        portfolioTypeAdapter.toJson(writer, value.portfolioTypeId)
        writer.name("siteName")
        nullableStringAdapter.toJson(writer, value.siteName)
        writer.name("stocks")
        listOfStockAdapter.toJson(writer, value.stocks)
        writer.endObject()
    }
}
