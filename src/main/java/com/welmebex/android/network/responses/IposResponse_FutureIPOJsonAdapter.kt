/*
 * Converts IposResponse.FutureIPO objects to and from JSON objects with Moshi. The constructor
 * takes one delegate adapter per field type from the given Moshi instance, and fields of the same
 * type share a delegate. fromJson matches each name against a fixed option table, hands its value
 * to the matching delegate and builds the object at the end, so absent keys stay null. toJson
 * writes all twelve names in one fixed order.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.CurrencyType
import java.time.LocalDateTime

class IposResponse_FutureIPOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IposResponse.FutureIPO>() {
    /**
     * The position in this list is the index selectName returns, and fromJson's branches depend on
     * it: "currencyTypeId" is 0 and "weekOf" is 11. Inserting a key here shifts every later index,
     * so the when must be renumbered to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("currencyTypeId",
        "hasLink",
        "market",
        "name",
        "offerAmount",
        "price",
        "priceMax",
        "priceMin",
        "shares",
        "stockId",
        "ticker",
        "weekOf")

    /**
     * Delegates are looked up once, at construction, so a type the Moshi instance cannot serve
     * makes construction fail, not a later parse.
     */
    private val nullableCurrencyTypeAdapter: JsonAdapter<CurrencyType?> =
        moshi.adapter(CurrencyType::class.java, emptySet(), "currencyTypeId")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasLink")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "market")

    /**
     * Serves offerAmount, price, priceMax and priceMin, although the label names only the first.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "offerAmount")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "shares")

    /**
     * A delegate for Any decodes whatever JSON kind arrives: with Moshi's built-in object adapter,
     * a stockId of 42 comes back as the Double 42.0 and a JSON object as a Map.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> =
        moshi.adapter(Any::class.java, emptySet(), "stockId")

    private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
        moshi.adapter(LocalDateTime::class.java, emptySet(), "weekOf")

    override fun toString(): String {
        // The capacity matches the output exactly: 21 characters of prefix, 22 for the class name
        // and 1 for the parenthesis make 44.
        return buildString(44) {
            append("GeneratedJsonAdapter(")
            append("IposResponse.FutureIPO")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): IposResponse.FutureIPO {
        // Each local starts as null and stays null if its key is absent, so an empty JSON object
        // yields a FutureIPO with all twelve properties null.
        var currencyTypeId: CurrencyType? = null
        var hasLink: Boolean? = null
        var market: String? = null
        var name: String? = null
        var offerAmount: Double? = null
        var price: Double? = null
        var priceMax: Double? = null
        var priceMin: Double? = null
        var shares: Long? = null
        var stockId: Any? = null
        var ticker: String? = null
        var weekOf: LocalDateTime? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // When a key appears twice, the later value wins, because each branch simply reassigns
            // its local.
            when (reader.selectName(options)) {
                0 -> currencyTypeId = nullableCurrencyTypeAdapter.fromJson(reader)
                1 -> hasLink = nullableBooleanAdapter.fromJson(reader)
                2 -> market = nullableStringAdapter.fromJson(reader)
                3 -> name = nullableStringAdapter.fromJson(reader)
                4 -> offerAmount = nullableDoubleAdapter.fromJson(reader)
                5 -> price = nullableDoubleAdapter.fromJson(reader)
                6 -> priceMax = nullableDoubleAdapter.fromJson(reader)
                7 -> priceMin = nullableDoubleAdapter.fromJson(reader)
                8 -> shares = nullableLongAdapter.fromJson(reader)
                9 -> stockId = nullableAnyAdapter.fromJson(reader)
                10 -> ticker = nullableStringAdapter.fromJson(reader)
                11 -> weekOf = nullableLocalDateTimeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName consumes the unknown key and skipValue its whole value, nested
                    // objects or arrays included, so the loop resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return IposResponse.FutureIPO(
            currencyTypeId = currencyTypeId,
            hasLink = hasLink,
            market = market,
            name = name,
            offerAmount = offerAmount,
            price = price,
            priceMax = priceMax,
            priceMin = priceMin,
            shares = shares,
            stockId = stockId,
            ticker = ticker,
            weekOf = weekOf
        )
    }

    override fun toJson(writer: JsonWriter, value_: IposResponse.FutureIPO?) {
        // A null top-level value is refused here; wrapping this adapter with nullSafe() writes
        // JSON null before this check is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every name is written even when its value is null; Moshi's writer drops such null pairs
        // unless serializeNulls is on.
        writer.beginObject()
        writer.name("currencyTypeId")
        nullableCurrencyTypeAdapter.toJson(writer, value_.currencyTypeId)
        writer.name("hasLink")
        nullableBooleanAdapter.toJson(writer, value_.hasLink)
        writer.name("market")
        nullableStringAdapter.toJson(writer, value_.market)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("offerAmount")
        nullableDoubleAdapter.toJson(writer, value_.offerAmount)
        writer.name("price")
        nullableDoubleAdapter.toJson(writer, value_.price)
        writer.name("priceMax")
        nullableDoubleAdapter.toJson(writer, value_.priceMax)
        writer.name("priceMin")
        nullableDoubleAdapter.toJson(writer, value_.priceMin)
        writer.name("shares")
        nullableLongAdapter.toJson(writer, value_.shares)
        writer.name("stockId")
        nullableAnyAdapter.toJson(writer, value_.stockId)
        writer.name("ticker")
        nullableStringAdapter.toJson(writer, value_.ticker)
        writer.name("weekOf")
        nullableLocalDateTimeAdapter.toJson(writer, value_.weekOf)
        writer.endObject()
    }
}
