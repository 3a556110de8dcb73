/*
 * Converts one quarter entry between a JSON object and Activities.Quarter. Seventeen keys are
 * matched against the options table, each value goes through a child adapter picked by its JSON
 * type, and unknown keys are skipped. The Quarter is built only after the object closes. toJson
 * writes all seventeen keys in the same order with the same child adapters, so CyraToAction and
 * StockTypeId values pass through one mapping in both directions.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.CyraToAction
import com.welmebex.android.entities.StockTypeId

class CyraToInfoResponse_Activities_QuarterJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CyraToInfoResponse.Activities.Quarter>() {
    /**
     * Branch numbers in fromJson follow this order; for example "marketCap" at position 7 lands in
     * the branch that fills marketCap. Appending a name keeps the existing indices stable.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("actionId", "avgPrice",
        "change", "date", "fullAdjustedClose", "gainQuarter", "isActivelyTraded",
        "marketCap", "maxPrice", "minPrice", "name", "portfolioPercent", "sectorId", "shares",
        "stockTypeId", "ticker", "value")

    /**
     * How an actionId value becomes a CyraToAction depends entirely on the adapter Moshi
     * resolves for that type.
     */
    private val nullableCyraToActionAdapter: JsonAdapter<CyraToAction?> =
        moshi.adapter(CyraToAction::class.java, emptySet(), "actionId")

    /**
     * Shared by avgPrice, change, fullAdjustedClose, gainQuarter, maxPrice, minPrice and
     * portfolioPercent.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "avgPrice")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "date")

    /**
     * Also reads sectorId and shares. isActivelyTraded goes through the integer adapter, so the
     * JSON must carry a number such as 0 or 1; a JSON true or false fails to read.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "isActivelyTraded")

    /**
     * marketCap and value use Long because amounts can pass Int's limit of 2147483647. A marketCap
     * of 3000000000 reads here but would throw through the Int adapter.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "marketCap")

    /**
     * Used only for stockTypeId, and the same instance writes it back in toJson.
     */
    private val nullableStockTypeIdAdapter: JsonAdapter<StockTypeId?> =
        moshi.adapter(StockTypeId::class.java, emptySet(), "stockTypeId")

    /**
     * The capacity 62 is only a starting size; the assembled text is 59 characters.
     */
    override fun toString(): String {
        return StringBuilder(62).append("GeneratedJsonAdapter(").append("CyraToInfoResponse.Activities.Quarter").append(')').toString()
    }

    /**
     * A null local stands for a key the JSON never sent, and a repeated key overwrites the earlier
     * value.
     */
    override fun fromJson(reader: JsonReader): CyraToInfoResponse.Activities.Quarter {
        var actionId: CyraToAction? = null
        var avgPrice: Double? = null
        var change: Double? = null
        var date: String? = null
        var fullAdjustedClose: Double? = null
        var gainQuarter: Double? = null
        var isActivelyTraded: Int? = null
        var marketCap: Long? = null
        var maxPrice: Double? = null
        var minPrice: Double? = null
        var name: String? = null
        var portfolioPercent: Double? = null
        var sectorId: Int? = null
        var shares: Int? = null
        var stockTypeId: StockTypeId? = null
        var ticker: String? = null
        var value: Long? = null
        // Anything but an object start throws, including a JSON null where a quarter is expected.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    actionId = nullableCyraToActionAdapter.fromJson(reader)
                }
                1 -> {
                    avgPrice = nullableDoubleAdapter.fromJson(reader)
                }
                2 -> {
                    change = nullableDoubleAdapter.fromJson(reader)
                }
                3 -> {
                    date = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    fullAdjustedClose = nullableDoubleAdapter.fromJson(reader)
                }
                5 -> {
                    gainQuarter = nullableDoubleAdapter.fromJson(reader)
                }
                6 -> {
                    isActivelyTraded = nullableIntAdapter.fromJson(reader)
                }
                7 -> {
                    marketCap = nullableLongAdapter.fromJson(reader)
                }
                8 -> {
                    maxPrice = nullableDoubleAdapter.fromJson(reader)
                }
                9 -> {
                    minPrice = nullableDoubleAdapter.fromJson(reader)
                }
                10 -> {
                    name = nullableStringAdapter.fromJson(reader)
                }
                11 -> {
                    portfolioPercent = nullableDoubleAdapter.fromJson(reader)
                }
                12 -> {
                    sectorId = nullableIntAdapter.fromJson(reader)
                }
                13 -> {
                    shares = nullableIntAdapter.fromJson(reader)
                }
                14 -> {
                    stockTypeId = nullableStockTypeIdAdapter.fromJson(reader)
                }
                15 -> {
                    ticker = nullableStringAdapter.fromJson(reader)
                }
                16 -> {
                    value = nullableLongAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Values pass straight through; nothing here checks that minPrice is at most maxPrice or
        // that the date string parses.
        return CyraToInfoResponse.Activities.Quarter(
            actionId = actionId,
            avgPrice = avgPrice,
            change = change,
            date = date,
            fullAdjustedClose = fullAdjustedClose,
            gainQuarter = gainQuarter,
            isActivelyTraded = isActivelyTraded,
            marketCap = marketCap,
            maxPrice = maxPrice,
            minPrice = minPrice,
            name = name,
            portfolioPercent = portfolioPercent,
            sectorId = sectorId,
            shares = shares,
            stockTypeId = stockTypeId,
            ticker = ticker,
            value = value
        )
    }

    /**
     * Writes one object with all seventeen names in options order; a null Quarter throws instead.
     */
    override fun toJson(writer: JsonWriter, value: CyraToInfoResponse.Activities.Quarter?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("actionId")
        nullableCyraToActionAdapter.toJson(writer, value.actionId)
        writer.name("avgPrice")
        nullableDoubleAdapter.toJson(writer, value.avgPrice)
        writer.name("change")
        nullableDoubleAdapter.toJson(writer, value.change)
        writer.name("date")
        nullableStringAdapter.toJson(writer, value.date)
        writer.name("fullAdjustedClose")
        nullableDoubleAdapter.toJson(writer, value.fullAdjustedClose)
        writer.name("gainQuarter")
        nullableDoubleAdapter.toJson(writer, value.gainQuarter)
        writer.name("isActivelyTraded")
        nullableIntAdapter.toJson(writer, value.isActivelyTraded)
        writer.name("marketCap")
        nullableLongAdapter.toJson(writer, value.marketCap)
        writer.name("maxPrice")
        nullableDoubleAdapter.toJson(writer, value.maxPrice)
        writer.name("minPrice")
        nullableDoubleAdapter.toJson(writer, value.minPrice)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("portfolioPercent")
        nullableDoubleAdapter.toJson(writer, value.portfolioPercent)
        writer.name("sectorId")
        nullableIntAdapter.toJson(writer, value.sectorId)
        writer.name("shares")
        nullableIntAdapter.toJson(writer, value.shares)
        writer.name("stockTypeId")
        nullableStockTypeIdAdapter.toJson(writer, value.stockTypeId)
        writer.name("ticker")
        nullableStringAdapter.toJson(writer, value.ticker)
        writer.name("value")
        nullableLongAdapter.toJson(writer, value.value)
        writer.endObject()
    }
}
