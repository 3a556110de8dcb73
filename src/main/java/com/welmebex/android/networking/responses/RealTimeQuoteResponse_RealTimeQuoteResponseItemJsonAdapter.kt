/*
 * Converts one real-time quote object between JSON and
 * RealTimeQuoteResponse.RealTimeQuoteResponseItem with Moshi's streaming reader and writer. The
 * constructor gets one delegate adapter per value type from the supplied Moshi, and both fromJson
 * and toJson send each key through the matching delegate. fromJson collects twenty optional values
 * into locals and records in a bitmask which of the later keys were present. It then builds the
 * item through a defaults constructor that is looked up by reflection and cached, so missing keys
 * fall back to the class's declared defaults. toJson writes the same twenty keys back in a fixed
 * order.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.network.adapters.VolumeString
import java.lang.reflect.Constructor
import java.time.LocalDateTime

class RealTimeQuoteResponse_RealTimeQuoteResponseItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RealTimeQuoteResponse.RealTimeQuoteResponseItem>() {
    /**
     * Filled on the first fromJson call and volatile so other threads see the stored constructor;
     * if two threads race on that first call, each does its own lookup and the last write wins.
     */
    @Volatile
    private var constructorRef: Constructor<RealTimeQuoteResponse.RealTimeQuoteResponseItem>? = null

    /**
     * selectName returns a key's position in this list, so this order must match the indexes in
     * fromJson's when branches; inserting or reordering a name without renumbering sends values to
     * the wrong variables and flips the wrong mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ticker", "high", "high52Weeks",
            "low", "low52Weeks", "marketCap", "openPrice", "pe", "volume", "price",
            "currency", "afterHours", "changeAmount", "changePercent", "isAfterMarketTime",
            "isMarketOpen", "preMarket", "isPreMarketTime", "lastTradeDate", "exchangeRate")

    /**
     * Shared by ticker and marketCap.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "ticker")

    /**
     * One instance serves every plain Double key; volume is the only Double key with its own
     * qualified adapter.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "high")

    @field:VolumeString
    private val nullableDoubleAtVolumeStringAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType,
            Types.getFieldJsonQualifierAnnotations(javaClass,
                    "nullableDoubleAtVolumeStringAdapter"), "volume")

    private val nullableCurrencyTypeAdapter: JsonAdapter<CurrencyType?> =
        moshi.adapter(CurrencyType::class.java, emptySet(), "currency")

    /**
     * Serves both afterHours and preMarket, which share the AfterHoursPreMarket type.
     */
    private val nullableAfterHoursPreMarketAdapter: JsonAdapter<RealTimeQuoteResponse.RealTimeQuoteResponseItem.AfterHoursPreMarket?> =
        moshi.adapter(RealTimeQuoteResponse.RealTimeQuoteResponseItem.AfterHoursPreMarket::class.java,
                emptySet(), "afterHours")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isAfterMarketTime")

    private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
            moshi.adapter(LocalDateTime::class.java,
            emptySet(), "lastTradeDate")

    /**
     * Capacity 69 is the exact length of the result: 21 characters for the prefix, 47 for the type
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(69) {
            append("GeneratedJsonAdapter(").append("RealTimeQuoteResponse.RealTimeQuoteResponseItem").append(')')
        }

    /**
     * Every key is optional. A key that appears twice overwrites its earlier value, and keys that
     * never appear leave their local at null.
     */
    override fun fromJson(reader: JsonReader): RealTimeQuoteResponse.RealTimeQuoteResponseItem {
        var ticker: String? = null
        var high: Double? = null
        var high52Weeks: Double? = null
        var low: Double? = null
        var low52Weeks: Double? = null
        var marketCap: String? = null
        var openPrice: Double? = null
        var pe: Double? = null
        var volume: Double? = null
        var price: Double? = null
        var currency: CurrencyType? = null
        var afterHours: RealTimeQuoteResponse.RealTimeQuoteResponseItem.AfterHoursPreMarket? = null
        var changeAmount: Double? = null
        var changePercent: Double? = null
        var isAfterMarketTime: Boolean? = null
        var isMarketOpen: Boolean? = null
        var preMarket: RealTimeQuoteResponse.RealTimeQuoteResponseItem.AfterHoursPreMarket? = null
        var isPreMarketTime: Boolean? = null
        var lastTradeDate: LocalDateTime? = null
        var exchangeRate: Double? = null
        // Starts with all 32 bits set. Each key at options index 10 to 19 clears the bit with the
        // same number, so the synthetic constructor uses the passed value instead of the declared
        // default; keys 0 to 9 leave the mask alone.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> ticker = nullableStringAdapter.fromJson(reader)

                1 -> high = nullableDoubleAdapter.fromJson(reader)

                2 -> high52Weeks = nullableDoubleAdapter.fromJson(reader)

                3 -> low = nullableDoubleAdapter.fromJson(reader)

                4 -> low52Weeks = nullableDoubleAdapter.fromJson(reader)

                5 -> marketCap = nullableStringAdapter.fromJson(reader)

                6 -> openPrice = nullableDoubleAdapter.fromJson(reader)

                7 -> pe = nullableDoubleAdapter.fromJson(reader)

                8 -> volume = nullableDoubleAtVolumeStringAdapter.fromJson(reader)

                9 -> price = nullableDoubleAdapter.fromJson(reader)

                10 -> {
                    currency = nullableCurrencyTypeAdapter.fromJson(reader)
                    // 0xfffffbff has only bit 10 (0x400) clear, so reading currency from a fresh
                    // mask turns -1 into -1025 and marks parameter 10 as supplied.
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    afterHours = nullableAfterHoursPreMarketAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    changeAmount = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    changePercent = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    isAfterMarketTime = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    isMarketOpen = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    preMarket = nullableAfterHoursPreMarketAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    isPreMarketTime = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    lastTradeDate = nullableLocalDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    exchangeRate = nullableDoubleAdapter.fromJson(reader)
                    // Bit 19 is the last bit any key clears; bits 20 and up stay set, so the ten
                    // trailing constructor parameters always take their defaults.
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the reader is left just past this object for whoever
        // called the adapter.
        reader.endObject()
        // Reflectively invoke the synthetic defaults constructor
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<RealTimeQuoteResponse.RealTimeQuoteResponseItem> =
            this.constructorRef ?: RealTimeQuoteResponse.RealTimeQuoteResponseItem::class.java.getDeclaredConstructor(String::class.java,
                    Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType,
                    String::class.java, Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType,
                    CurrencyType::class.java, RealTimeQuoteResponse.RealTimeQuoteResponseItem.AfterHoursPreMarket::class.java,
                    Double::class.javaObjectType, Double::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                    RealTimeQuoteResponse.RealTimeQuoteResponseItem.AfterHoursPreMarket::class.java, Boolean::class.javaObjectType,
                    LocalDateTime::class.java, Double::class.javaObjectType, String::class.java, Double::class.javaObjectType,
                    Double::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                    String::class.java, Double::class.javaObjectType, String::class.java, Double::class.javaObjectType,
                    Double::class.javaObjectType, Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // Cached only after a successful lookup; if getDeclaredConstructor throws, the
                // cache stays empty and the exception reaches the caller.
                this.constructorRef = it
            }
        // Arguments follow the lookup's parameter order: the twenty parsed values, ten nulls for
        // properties this adapter never reads, the mask, and null in the DefaultConstructorMarker
        // slot. An exception thrown by the item's constructor reaches the caller wrapped in
        // InvocationTargetException.
        return localConstructor.newInstance(ticker, high, high52Weeks,
                low, low52Weeks, marketCap, openPrice, pe, volume, price, currency, afterHours,
                changeAmount, changePercent, isAfterMarketTime, isMarketOpen, preMarket,
                isPreMarketTime, lastTradeDate, exchangeRate, null, null, null, null, null,
                null, null, null, null, null, mask0, null)
    }

    /**
     * Writes the name of all twenty keys on every call, even when a value is null; Moshi's writer
     * keeps those null entries only when serializeNulls is on. The ten extra constructor
     * properties are never written, so reading this output back restores them from defaults.
     */
    override fun toJson(writer: JsonWriter, value: RealTimeQuoteResponse.RealTimeQuoteResponseItem?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ticker")
        nullableStringAdapter.toJson(writer, value.ticker)
        writer.name("high")
        nullableDoubleAdapter.toJson(writer, value.high)
        writer.name("high52Weeks")
        nullableDoubleAdapter.toJson(writer, value.high52Weeks)
        writer.name("low")
        nullableDoubleAdapter.toJson(writer, value.low)
        writer.name("low52Weeks")
        nullableDoubleAdapter.toJson(writer, value.low52Weeks)
        writer.name("marketCap")
        nullableStringAdapter.toJson(writer, value.marketCap)
        writer.name("openPrice")
        nullableDoubleAdapter.toJson(writer, value.openPrice)
        writer.name("pe")
        nullableDoubleAdapter.toJson(writer, value.pe)
        writer.name("volume")
        // Uses the qualified adapter so that volume is written in the same form it is read.
        nullableDoubleAtVolumeStringAdapter.toJson(writer, value.volume)
        writer.name("price")
        nullableDoubleAdapter.toJson(writer, value.price)
        writer.name("currency")
        nullableCurrencyTypeAdapter.toJson(writer, value.currency)
        writer.name("afterHours")
        nullableAfterHoursPreMarketAdapter.toJson(writer, value.afterHours)
        writer.name("changeAmount")
        nullableDoubleAdapter.toJson(writer, value.changeAmount)
        writer.name("changePercent")
        nullableDoubleAdapter.toJson(writer, value.changePercent)
        writer.name("isAfterMarketTime")
        nullableBooleanAdapter.toJson(writer, value.isAfterMarketTime)
        writer.name("isMarketOpen")
        nullableBooleanAdapter.toJson(writer, value.isMarketOpen)
        writer.name("preMarket")
        nullableAfterHoursPreMarketAdapter.toJson(writer, value.preMarket)
        writer.name("isPreMarketTime")
        nullableBooleanAdapter.toJson(writer, value.isPreMarketTime)
        writer.name("lastTradeDate")
        nullableLocalDateTimeAdapter.toJson(writer, value.lastTradeDate)
        writer.name("exchangeRate")
        nullableDoubleAdapter.toJson(writer, value.exchangeRate)
        writer.endObject()
    }
}
