package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.time.LocalDateTime

import java.lang.reflect.Constructor

@Suppress("unused")
class StockDetailResponse_StockDetailResponseItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StockDetailResponse.StockDetailResponseItem>() {

    private val options: JsonReader.Options = JsonReader.Options.of("price",
        "prevClose", "openPrice", "bid", "ask", "eps", "beta", "divPerYield",
        "avgVol3Months", "marketCap", "nextEarningDate", "lastDividendDate",
        "pe", "volume", "fiscalDiv", "low", "high", "low52Weeks", "high52Weeks")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "price")

    private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
        moshi.adapter(LocalDateTime::class.java, emptySet(), "nextEarningDate")

    @Volatile
    private var constructorRef: Constructor<StockDetailResponse.StockDetailResponseItem>? = null

    override fun toString(): String = buildString(65) {
        append("GeneratedJsonAdapter(").append("StockDetailResponse.StockDetailResponseItem")
        append(')') }

    override fun fromJson(reader: JsonReader): StockDetailResponse.StockDetailResponseItem {
        // Cleared bits mark parameters read from JSON; set bits fall back to their defaults.
        var mask0 = -1
        var price: String? = null
        var prevClose: String? = null
        var openPrice: String? = null
        var bid: String? = null
        var ask: String? = null
        var eps: String? = null
        var beta: String? = null
        var divPerYield: String? = null
        var avgVol3Months: String? = null
        var marketCap: String? = null
        var nextEarningDate: LocalDateTime? = null
        var lastDividendDate: LocalDateTime? = null
        var pe: String? = null
        var volume: String? = null
        var fiscalDiv: String? = null
        var low: String? = null
        var high: String? = null
        var low52Weeks: String? = null
        var high52Weeks: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    price = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> prevClose = nullableStringAdapter.fromJson(reader)
                2 -> openPrice = nullableStringAdapter.fromJson(reader)
                3 -> bid = nullableStringAdapter.fromJson(reader)
                4 -> ask = nullableStringAdapter.fromJson(reader)
                5 -> eps = nullableStringAdapter.fromJson(reader)
                6 -> beta = nullableStringAdapter.fromJson(reader)
                7 -> {
                    divPerYield = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFF7F.toInt()
                }
                8 -> {
                    avgVol3Months = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFEFF.toInt()
                }
                9 -> {
                    marketCap = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFDFF.toInt()
                }
                10 -> {
                    nextEarningDate = nullableLocalDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFBFF.toInt()
                }
                11 -> {
                    lastDividendDate = nullableLocalDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFF7FF.toInt()
                }
                12 -> {
                    pe = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFEFFF.toInt()
                }
                13 -> {
                    volume = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFDFFF.toInt()
                }
                14 -> {
                    fiscalDiv = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFBFFF.toInt()
                }
                15 -> {
                    low = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFF7FFF.toInt()
                }
                16 -> {
                    high = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFEFFFF.toInt()
                }
                17 -> {
                    low52Weeks = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFDFFFF.toInt()
                }
                18 -> {
                    high52Weeks = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFBFFFF.toInt()
                }
            }
        }
        reader.endObject()
        val localConstructor: Constructor<StockDetailResponse.StockDetailResponseItem> =
            constructorRef ?:
                StockDetailResponse.StockDetailResponseItem::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, LocalDateTime::class.java, LocalDateTime::class.java,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, Double::class.javaObjectType,
                    String::class.java, String::class.java, Any::class.java, Any::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        constructorRef = it
                    }
        return localConstructor.newInstance(price, prevClose, openPrice, bid, ask, eps, beta,
            divPerYield, avgVol3Months, marketCap, nextEarningDate, lastDividendDate, pe, volume,
            fiscalDiv, low, high, low52Weeks, high52Weeks, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, mask0, -1, null)
    }

    override fun toJson(writer: JsonWriter, value: StockDetailResponse.StockDetailResponseItem?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("price")
        nullableStringAdapter.toJson(writer, value.price)
        writer.name("prevClose")
        nullableStringAdapter.toJson(writer, value.prevClose)
        writer.name("openPrice")
        nullableStringAdapter.toJson(writer, value.openPrice)
        writer.name("bid")
        nullableStringAdapter.toJson(writer, value.bid)
        writer.name("ask")
        nullableStringAdapter.toJson(writer, value.ask)
        writer.name("eps")
        nullableStringAdapter.toJson(writer, value.eps)
        writer.name("beta")
        nullableStringAdapter.toJson(writer, value.beta)
        writer.name("divPerYield")
        nullableStringAdapter.toJson(writer, value.divPerYield)
        writer.name("avgVol3Months")
        nullableStringAdapter.toJson(writer, value.avgVol3Months)
        writer.name("marketCap")
        nullableStringAdapter.toJson(writer, value.marketCap)
        writer.name("nextEarningDate")
        nullableLocalDateTimeAdapter.toJson(writer, value.nextEarningDate)
        writer.name("lastDividendDate")
        nullableLocalDateTimeAdapter.toJson(writer, value.lastDividendDate)
        writer.name("pe")
        nullableStringAdapter.toJson(writer, value.pe)
        writer.name("volume")
        nullableStringAdapter.toJson(writer, value.volume)
        writer.name("fiscalDiv")
        nullableStringAdapter.toJson(writer, value.fiscalDiv)
        writer.name("low")
        nullableStringAdapter.toJson(writer, value.low)
        writer.name("high")
        nullableStringAdapter.toJson(writer, value.high)
        writer.name("low52Weeks")
        nullableStringAdapter.toJson(writer, value.low52Weeks)
        writer.name("high52Weeks")
        nullableStringAdapter.toJson(writer, value.high52Weeks)
        writer.endObject()
    }
}
