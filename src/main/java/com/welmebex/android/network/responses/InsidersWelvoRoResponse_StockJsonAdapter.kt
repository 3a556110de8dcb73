/*
 * Converts one Stock between JSON and Kotlin with Moshi for eleven keys, from becameATrending to
 * ticker. Five delegate adapters, one per value type, are created once and shared by every field
 * of that type, and the events list delegate decodes each Event. fromJson gathers values into
 * locals regardless of key order, then calls the Stock constructor with named arguments. toJson
 * writes the same eleven keys in a fixed order, so no other property of Stock becomes part of the
 * JSON in either direction.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.network.responses.InsidersWelvoRoResponse.Stock
import com.welmebex.android.network.responses.InsidersWelvoRoResponse.Stock.Event

import java.lang.reflect.Constructor

class InsidersWelvoRoResponse_StockJsonAdapter(moshi: Moshi) :
        JsonAdapter<Stock>() {
    /**
     * selectName reports a key by its position here, and the branches in fromJson depend on it.
     * For example, stockCurrencyTypeID is 7, stockId is 8, strength is 9 and ticker is 10.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("becameATrending",
            "companyName", "events", "insiderSignal", "marketCap", "marketCountryId",
            "relevantDate", "stockCurrencyTypeID", "stockId", "strength", "ticker")

    /**
     * Shared by becameATrending, companyName, relevantDate and ticker. Strings are kept as
     * received, so relevantDate is not parsed into a date here.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "becameATrending")
    private val nullableListOfNullableEventAdapter: JsonAdapter<List<Event>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Event::class.java), emptySet(), "events")
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "insiderSignal")
    /**
     * Shared by marketCountryId, stockId and strength. A fractional number for any of them makes
     * reading fail.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "marketCountryId")
    /**
     * Decoding stockCurrencyTypeID into CurrencyType is left entirely to the adapter Moshi
     * supplies for that type, so that adapter decides what happens with an unrecognised value.
     */
    private val nullableCurrencyTypeAdapter: JsonAdapter<CurrencyType?> = moshi.adapter(CurrencyType::class.java, emptySet(), "stockCurrencyTypeID")
    @Volatile
    private var constructorRef: Constructor<Stock>? = null

    /**
     * Keys may arrive in any order. A missing key leaves its field null, and a repeated key keeps
     * the last value read.
     */
    override fun fromJson(reader: JsonReader): Stock {
        reader.beginObject()
        var becameATrending: String? = null
        var companyName: String? = null
        var events: List<Event>? = null
        var insiderSignal: Double? = null
        var marketCap: Double? = null
        var marketCountryId: Int? = null
        var relevantDate: String? = null
        var stockCurrencyTypeID: CurrencyType? = null
        var stockId: Int? = null
        var strength: Int? = null
        var ticker: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> becameATrending = nullableStringAdapter.fromJson(reader)
                1 -> companyName = nullableStringAdapter.fromJson(reader)
                2 -> events = nullableListOfNullableEventAdapter.fromJson(reader)
                3 -> insiderSignal = nullableDoubleAdapter.fromJson(reader)
                4 -> marketCap = nullableDoubleAdapter.fromJson(reader)
                5 -> marketCountryId = nullableIntAdapter.fromJson(reader)
                6 -> relevantDate = nullableStringAdapter.fromJson(reader)
                7 -> stockCurrencyTypeID = nullableCurrencyTypeAdapter.fromJson(reader)
                8 -> stockId = nullableIntAdapter.fromJson(reader)
                9 -> strength = nullableIntAdapter.fromJson(reader)
                10 -> ticker = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName does not consume an unmatched name, so the name and its value,
                    // including any nested structure, are both skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // This consumes the closing brace so the caller's reader sits just past this object. The
        // named arguments below make the mapping independent of the constructor's parameter order.
        reader.endObject()
        // The two parameters not read from JSON keep their default values
        return Stock(
                becameATrending = becameATrending,
                companyName = companyName,
                events = events,
                insiderSignal = insiderSignal,
                marketCap = marketCap,
                marketCountryId = marketCountryId,
                relevantDate = relevantDate,
                stockCurrencyTypeID = stockCurrencyTypeID,
                stockId = stockId,
                strength = strength,
                ticker = ticker
        )
    }

    /**
     * Rejects a null Stock. Null fields are still passed to their delegates, and the writer's
     * serializeNulls setting decides whether their keys appear.
     */
    override fun toJson(writer: JsonWriter, value_: Stock?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("becameATrending")
        nullableStringAdapter.toJson(writer, value_.becameATrending)
        writer.name("companyName")
        nullableStringAdapter.toJson(writer, value_.companyName)
        writer.name("events")
        nullableListOfNullableEventAdapter.toJson(writer, value_.events)
        writer.name("insiderSignal")
        nullableDoubleAdapter.toJson(writer, value_.insiderSignal)
        writer.name("marketCap")
        nullableDoubleAdapter.toJson(writer, value_.marketCap)
        writer.name("marketCountryId")
        nullableIntAdapter.toJson(writer, value_.marketCountryId)
        writer.name("relevantDate")
        nullableStringAdapter.toJson(writer, value_.relevantDate)
        writer.name("stockCurrencyTypeID")
        nullableCurrencyTypeAdapter.toJson(writer, value_.stockCurrencyTypeID)
        writer.name("stockId")
        nullableIntAdapter.toJson(writer, value_.stockId)
        writer.name("strength")
        nullableIntAdapter.toJson(writer, value_.strength)
        writer.name("ticker")
        nullableStringAdapter.toJson(writer, value_.ticker)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(InsidersWelvoRoResponse.Stock)"
    }

}
