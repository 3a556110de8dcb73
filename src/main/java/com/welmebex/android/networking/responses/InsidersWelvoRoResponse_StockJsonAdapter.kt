/*
 * Reads and writes the Stock model as a JSON object through Moshi. fromJson collects eleven
 * optional keys into locals, skips any other key, and then builds Stock through its
 * default-argument constructor, which it finds by reflection once and caches in constructorRef.
 * The events array goes through a List adapter that Moshi resolves for Stock.Event, and the
 * currency field goes through whatever adapter Moshi supplies for CurrencyType. toJson emits the
 * same eleven keys in options order and nothing else.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.network.responses.InsidersWelvoRoResponse.Stock
import java.lang.reflect.Constructor

class InsidersWelvoRoResponse_StockJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Stock>() {

    /**
     * The index order here drives the when in fromJson, and inserting a name shifts every later
     * index, so both lists must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("becameATrending", "companyName",
        "events", "insiderSignal", "marketCap", "marketCountryId", "relevantDate",
        "stockCurrencyTypeID", "stockId", "strength", "ticker")

    /**
     * One String adapter covers becameATrending, companyName, relevantDate and ticker, so these
     * values are kept as the raw strings from the JSON.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "becameATrending")

    /**
     * Building the type List<Stock.Event> makes Moshi return its collection adapter, which passes
     * each element to the adapter it finds for Stock.Event.
     */
    private val nullableListOfNullableEventAdapter: JsonAdapter<List<Stock.Event>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Stock.Event::class.java),
        emptySet(), "events")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "insiderSignal")

    /**
     * marketCountryId, stockId and strength share this Int adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "marketCountryId")

    private val nullableCurrencyTypeAdapter: JsonAdapter<CurrencyType?> =
        moshi.adapter(CurrencyType::class.java, emptySet(), "stockCurrencyTypeID")

    @Volatile
    private var constructorRef: Constructor<Stock>? = null

    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("InsidersWelvoRoResponse.Stock").append(')')
    }

    /**
     * For {"ticker":"X","stockId":7}, selectName gives 10 and 8, so ticker = "X" and stockId = 7,
     * and the other locals stay null when they are passed to the constructor.
     */
    override fun fromJson(reader: JsonReader): Stock {
        var becameATrending: String? = null
        var companyName: String? = null
        var events: List<Stock.Event>? = null
        var insiderSignal: Double? = null
        var marketCap: Double? = null
        var marketCountryId: Int? = null
        var relevantDate: String? = null
        var stockCurrencyTypeID: CurrencyType? = null
        var stockId: Int? = null
        var strength: Int? = null
        var ticker: String? = null
        reader.beginObject()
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
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        var localConstructor = constructorRef
        if (localConstructor == null) {
            // These fifteen types must match the Stock constructor exactly and in order; the last
            // two are the int and the marker that Kotlin adds to its default-argument constructor.
            // Any mismatch makes getDeclaredConstructor throw NoSuchMethodException.
            localConstructor =
                Stock::class.java.getDeclaredConstructor(String::class.java, String::class.java, List::class.java,
                Double::class.javaObjectType, Double::class.javaObjectType, Int::class.javaObjectType, List::class.java,
                List::class.java, String::class.java, CurrencyType::class.java, Int::class.javaObjectType,
                Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructor
        }
        // The two list parameters after marketCountryId are not read from JSON and are left null.
        return localConstructor.newInstance(becameATrending, companyName, events, insiderSignal, marketCap,
            marketCountryId, null, null, relevantDate, stockCurrencyTypeID, stockId, strength, ticker, -1, null)
    }

    /**
     * A null Stock is rejected here, so callers that may pass null need the nullSafe wrapper named
     * in the message.
     */
    override fun toJson(writer: JsonWriter, value: Stock?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("becameATrending")
        nullableStringAdapter.toJson(writer, value.becameATrending)
        writer.name("companyName")
        nullableStringAdapter.toJson(writer, value.companyName)
        writer.name("events")
        nullableListOfNullableEventAdapter.toJson(writer, value.events)
        writer.name("insiderSignal")
        nullableDoubleAdapter.toJson(writer, value.insiderSignal)
        writer.name("marketCap")
        nullableDoubleAdapter.toJson(writer, value.marketCap)
        writer.name("marketCountryId")
        nullableIntAdapter.toJson(writer, value.marketCountryId)
        writer.name("relevantDate")
        nullableStringAdapter.toJson(writer, value.relevantDate)
        writer.name("stockCurrencyTypeID")
        nullableCurrencyTypeAdapter.toJson(writer, value.stockCurrencyTypeID)
        writer.name("stockId")
        nullableIntAdapter.toJson(writer, value.stockId)
        writer.name("strength")
        nullableIntAdapter.toJson(writer, value.strength)
        writer.name("ticker")
        nullableStringAdapter.toJson(writer, value.ticker)
        writer.endObject()
    }
}
