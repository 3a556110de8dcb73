/*
 * Reads and writes a JSON quote object as a RealTimeQuoteResponseItem through Moshi. Reading
 * matches each key against a fixed option table, passes the value to a per-type delegate adapter,
 * and keeps it in a local variable. A bitmask records which properties that have constructor
 * defaults were actually present. That mask picks either a direct constructor call or a reflective
 * call to the Kotlin defaults constructor, whose lookup is cached in constructorRef. Writing emits
 * every key in the same order through the same delegates and renames isPreMarketTime to
 * isPremarket, as reading does.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.network.responses.RealTimeQuoteResponse.RealTimeQuoteResponseItem
import com.welmebex.android.network.responses.RealTimeQuoteResponse.RealTimeQuoteResponseItem.AfterHoursPreMarket
import java.lang.reflect.Constructor
import java.time.LocalDateTime

public class RealTimeQuoteResponse_RealTimeQuoteResponseItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<RealTimeQuoteResponseItem>() {
    /**
     * selectName returns a key's position in this list, and the when branches in fromJson are
     * numbered to match, so inserting or reordering a name shifts every branch. Position 19,
     * isPremarket, fills isPreMarketTime.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ticker", "currency",
        "exchangeRate", "price", "open", "low", "high", "changeAmount", "changePercent", "volume",
        "totalValue", "lastTradeDate", "lastClose", "askPrice", "askQuantity", "bidPrice",
        "bidQuantity", "marketCap", "realTimeMarketCap", "isPremarket", "isAfterMarket",
        "isMarketOpen", "prePostMarket")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "ticker")

    private val nullableCurrencyTypeAdapter: JsonAdapter<CurrencyType?> =
        moshi.adapter(CurrencyType::class.java, emptySet(), "currency")

    /**
     * One delegate per value type is shared by every property of that type; this one serves all 14
     * Double properties.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "exchangeRate")

    /**
     * The lookup runs when this adapter is built, so the Moshi instance must already be able to
     * supply a LocalDateTime adapter at that point.
     */
    private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
        moshi.adapter(LocalDateTime::class.java, emptySet(), "lastTradeDate")

    /**
     * Used for askQuantity and bidQuantity; a non-integral JSON number such as 1.5 makes the read
     * throw instead of being rounded.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "askQuantity")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isPreMarketTime")

    private val nullableAfterHoursPreMarketAdapter: JsonAdapter<AfterHoursPreMarket?> =
        moshi.adapter(AfterHoursPreMarket::class.java, emptySet(), "prePostMarket")

    /**
     * Lazily holds the reflected defaults constructor for the slow path in fromJson; it stays null
     * until the first parse that misses a defaulted key.
     */
    @Volatile
    private var constructorRef: Constructor<RealTimeQuoteResponseItem>? = null

    /**
     * 69 is the exact length of the text, so the builder never has to grow.
     */
    override fun toString(): String = buildString(69) { append("GeneratedJsonAdapter(RealTimeQuoteResponse.RealTimeQuoteResponseItem)") }

    override fun fromJson(reader: JsonReader): RealTimeQuoteResponseItem {
        return reader.run {
            beginObject()
            var ticker: String? = null
            var currency: CurrencyType? = null
            var exchangeRate: Double? = null
            var price: Double? = null
            var open: Double? = null
            var low: Double? = null
            var high: Double? = null
            var changeAmount: Double? = null
            var changePercent: Double? = null
            var volume: Double? = null
            var totalValue: Double? = null
            var lastTradeDate: LocalDateTime? = null
            var lastClose: Double? = null
            var askPrice: Double? = null
            var askQuantity: Int? = null
            var bidPrice: Double? = null
            var bidQuantity: Int? = null
            var marketCap: Double? = null
            var realTimeMarketCap: Double? = null
            var isPreMarketTime: Boolean? = null
            var isAfterMarket: Boolean? = null
            var isMarketOpen: Boolean? = null
            var prePostMarket: AfterHoursPreMarket? = null
            // Starts with all 32 bits set. Each branch for a defaulted property clears the bit at
            // that property's constructor position; for example, exchangeRate is parameter 2 and
            // 0xFFFFFFFB clears bit 2 (value 4). Keys with no mask step, such as ticker or price,
            // are only stored, so a missing one reaches the constructor as null.
            var mask0 = -1
            while (hasNext()) {
                when (selectName(options)) {
                    0 -> {
                        ticker = nullableStringAdapter.fromJson(this)
                    }
                    1 -> {
                        currency = nullableCurrencyTypeAdapter.fromJson(this)
                        // A key that is present but JSON null still clears its bit, so the
                        // property becomes null instead of taking its default. A repeated key
                        // overwrites the earlier value and leaves the bit cleared.
                        mask0 = mask0 and 0xFFFFFFFD.toInt()
                    }
                    2 -> {
                        exchangeRate = nullableDoubleAdapter.fromJson(this)
                        mask0 = mask0 and 0xFFFFFFFB.toInt()
                    }
                    3 -> price = nullableDoubleAdapter.fromJson(this)
                    4 -> open = nullableDoubleAdapter.fromJson(this)
                    5 -> low = nullableDoubleAdapter.fromJson(this)
                    6 -> high = nullableDoubleAdapter.fromJson(this)
                    7 -> {
                        changeAmount = nullableDoubleAdapter.fromJson(this)
                        mask0 = mask0 and 0xFFFFFF7F.toInt()
                    }
                    8 -> {
                        changePercent = nullableDoubleAdapter.fromJson(this)
                        mask0 = mask0 and 0xFFFFFEFF.toInt()
                    }
                    9 -> volume = nullableDoubleAdapter.fromJson(this)
                    10 -> totalValue = nullableDoubleAdapter.fromJson(this)
                    11 -> {
                        lastTradeDate = nullableLocalDateTimeAdapter.fromJson(this)
                        mask0 = mask0 and 0xFFFFF7FF.toInt()
                    }
                    12 -> lastClose = nullableDoubleAdapter.fromJson(this)
                    13 -> askPrice = nullableDoubleAdapter.fromJson(this)
                    14 -> askQuantity = nullableIntAdapter.fromJson(this)
                    15 -> bidPrice = nullableDoubleAdapter.fromJson(this)
                    16 -> bidQuantity = nullableIntAdapter.fromJson(this)
                    17 -> marketCap = nullableDoubleAdapter.fromJson(this)
                    18 -> realTimeMarketCap = nullableDoubleAdapter.fromJson(this)
                    19 -> {
                        isPreMarketTime = nullableBooleanAdapter.fromJson(this)
                        // isPreMarketTime is constructor parameter 20, so the cleared bit is 20
                        // even though its key is option 19. Bit 19 belongs to the parameter that
                        // has no JSON key and is never cleared.
                        mask0 = mask0 and 0xFFEFFFFF.toInt()
                    }
                    20 -> {
                        isAfterMarket = nullableBooleanAdapter.fromJson(this)
                        mask0 = mask0 and 0xFFDFFFFF.toInt()
                    }
                    21 -> {
                        isMarketOpen = nullableBooleanAdapter.fromJson(this)
                        mask0 = mask0 and 0xFFBFFFFF.toInt()
                    }
                    22 -> {
                        prePostMarket = nullableAfterHoursPreMarketAdapter.fromJson(this)
                        mask0 = mask0 and 0xFF7FFFFF.toInt()
                    }
                    -1 -> {
                        // Unknown name, skip it.
                        skipName()
                        // Together these discard the unmatched key and its whole value, nested
                        // objects included, so unknown fields do not fail the parse.
                        skipValue()
                    }
                }
            }
            // Throws unless the reader is at the closing brace; beginObject likewise throws if the
            // input is not an object.
            endObject()
            // -15731079 is -1 with bits 1, 2, 7, 8, 11, 20, 21, 22 and 23 cleared
            // (2+4+128+256+2048+1048576+2097152+4194304+8388608 = 15731078), matching exactly the
            // nine mask steps above. Any missing defaulted key leaves its bit set and falls
            // through to the reflective path; for {} the mask stays -1.
            if (mask0 == -15731079) {
                // Every defaulted JSON property was present; only the non-JSON parameter keeps its default.
                return RealTimeQuoteResponseItem(
                    ticker = ticker,
                    currency = currency,
                    exchangeRate = exchangeRate,
                    price = price,
                    open = open,
                    low = low,
                    high = high,
                    changeAmount = changeAmount,
                    changePercent = changePercent,
                    volume = volume,
                    totalValue = totalValue,
                    lastTradeDate = lastTradeDate,
                    lastClose = lastClose,
                    askPrice = askPrice,
                    askQuantity = askQuantity,
                    bidPrice = bidPrice,
                    bidQuantity = bidQuantity,
                    marketCap = marketCap,
                    realTimeMarketCap = realTimeMarketCap,
                    isPreMarketTime = isPreMarketTime,
                    isAfterMarket = isAfterMarket,
                    isMarketOpen = isMarketOpen,
                    prePostMarket = prePostMarket
                )
            }
            // Reads the volatile field once into a local, so the null check and the later use see
            // the same value.
            val localConstructor: Constructor<RealTimeQuoteResponseItem>? = constructorRef
            if (localConstructor == null) {
                // The parameter types must match the declared constructor exactly, or
                // NoSuchMethodException is thrown: 24 declared parameters, then the Int mask and
                // the marker type. The call below passes null for parameter 19, whose bit is
                // always set so its default is computed, then mask0 and a null marker. For each
                // set bit Kotlin ignores the passed value and uses the default.
                val constructor = RealTimeQuoteResponseItem::class.java.getDeclaredConstructor(
                    String::class.java,
                    CurrencyType::class.java,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    LocalDateTime::class.java,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    Int::class.javaObjectType,
                    Double::class.javaObjectType,
                    Int::class.javaObjectType,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    AfterHoursPreMarket::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                // Caching avoids repeating the reflective lookup on later parses. If two first
                // parses run at the same time, each may look it up and store it, which only
                // repeats work.
                this@RealTimeQuoteResponse_RealTimeQuoteResponseItemJsonAdapter.constructorRef =
                        constructor
                constructor
            } else {
                localConstructor
            }.newInstance(
                ticker,
                currency,
                exchangeRate,
                price,
                open,
                low,
                high,
                changeAmount,
                changePercent,
                volume,
                totalValue,
                lastTradeDate,
                lastClose,
                askPrice,
                askQuantity,
                bidPrice,
                bidQuantity,
                marketCap,
                realTimeMarketCap,
                null,
                isPreMarketTime,
                isAfterMarket,
                isMarketOpen,
                prePostMarket,
                mask0,
                null
            )
        }
    }

    /**
     * Writes all 23 keys in option-table order whatever their values. Null values still go through
     * the delegate, so whether such a key appears depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: RealTimeQuoteResponseItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ticker")
        nullableStringAdapter.toJson(writer, value_.ticker)
        writer.name("currency")
        nullableCurrencyTypeAdapter.toJson(writer, value_.currency)
        writer.name("exchangeRate")
        nullableDoubleAdapter.toJson(writer, value_.exchangeRate)
        writer.name("price")
        nullableDoubleAdapter.toJson(writer, value_.price)
        writer.name("open")
        nullableDoubleAdapter.toJson(writer, value_.open)
        writer.name("low")
        nullableDoubleAdapter.toJson(writer, value_.low)
        writer.name("high")
        nullableDoubleAdapter.toJson(writer, value_.high)
        writer.name("changeAmount")
        nullableDoubleAdapter.toJson(writer, value_.changeAmount)
        writer.name("changePercent")
        nullableDoubleAdapter.toJson(writer, value_.changePercent)
        writer.name("volume")
        nullableDoubleAdapter.toJson(writer, value_.volume)
        writer.name("totalValue")
        nullableDoubleAdapter.toJson(writer, value_.totalValue)
        writer.name("lastTradeDate")
        nullableLocalDateTimeAdapter.toJson(writer, value_.lastTradeDate)
        writer.name("lastClose")
        nullableDoubleAdapter.toJson(writer, value_.lastClose)
        writer.name("askPrice")
        nullableDoubleAdapter.toJson(writer, value_.askPrice)
        writer.name("askQuantity")
        nullableIntAdapter.toJson(writer, value_.askQuantity)
        writer.name("bidPrice")
        nullableDoubleAdapter.toJson(writer, value_.bidPrice)
        writer.name("bidQuantity")
        nullableIntAdapter.toJson(writer, value_.bidQuantity)
        writer.name("marketCap")
        nullableDoubleAdapter.toJson(writer, value_.marketCap)
        writer.name("realTimeMarketCap")
        nullableDoubleAdapter.toJson(writer, value_.realTimeMarketCap)
        // Writing under isPremarket lets the output read back through option 19. The constructor
        // parameter with no JSON key is never written, so its value is not kept across a write and
        // read.
        writer.name("isPremarket")
        nullableBooleanAdapter.toJson(writer, value_.isPreMarketTime)
        writer.name("isAfterMarket")
        nullableBooleanAdapter.toJson(writer, value_.isAfterMarket)
        writer.name("isMarketOpen")
        nullableBooleanAdapter.toJson(writer, value_.isMarketOpen)
        writer.name("prePostMarket")
        nullableAfterHoursPreMarketAdapter.toJson(writer, value_.prePostMarket)
        writer.endObject()
    }
}
