/*
 * Converts between a JSON object and one CyraToInfoResponse.Activities.Quarter entry. Seventeen
 * keys are matched by index against a name table and decoded by six adapters, each looked up once
 * per value type. The Double, Int, String and Long adapters each serve several properties, while
 * actionId and stockTypeId use adapters for their own entity types. fromJson gathers values in
 * locals and builds the entry after the object closes, and toJson writes every key back in table
 * order.
 */
package com.welmebex.android.network.responses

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
     * The order here fixes the indices in fromJson's when block; adding or moving a name shifts
     * every case after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "actionId", "avgPrice", "change", "date", "fullAdjustedClose",
        "gainQuarter", "isActivelyTraded", "marketCap", "maxPrice", "minPrice",
        "name", "portfolioPercent", "sectorId", "shares", "stockTypeId",
        "ticker", "value"
    )

    /**
     * CyraToAction and StockTypeId values are decoded by whatever adapter this Moshi instance
     * holds for those types. This class adds no fallback for unknown ids.
     */
    private val nullableCyraToActionAdapter : JsonAdapter<CyraToAction?> =
        moshi.adapter(CyraToAction::class.java, emptySet(), "actionId")

    private val nullableDoubleAdapter : JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "avgPrice")

    private val nullableStringAdapter : JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "date")

    /**
     * Serves isActivelyTraded, sectorId and shares. isActivelyTraded is read as a number, so a
     * JSON true or false there fails the parse.
     */
    private val nullableIntAdapter : JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "isActivelyTraded")

    /**
     * Used for marketCap and value. A number with no fraction reads as a Long even when written as
     * 2.5E11, giving 250000000000. A value like 12.5 fails because it cannot become a Long without
     * loss.
     */
    private val nullableLongAdapter : JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "marketCap")

    private val nullableStockTypeIdAdapter : JsonAdapter<StockTypeId?> =
        moshi.adapter(StockTypeId::class.java, emptySet(), "stockTypeId")


    /**
     * Keys may come in any order. A repeated key keeps its last value, since every case just
     * reassigns its local.
     */
    override fun fromJson(reader: JsonReader): CyraToInfoResponse.Activities.Quarter {
        var actionId: CyraToAction? = null
        var avgPrice: Double? = null
        var change: Double? = null
        // date stays the raw JSON string; this adapter does no date parsing.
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
        // shares is an Int, so a count above 2147483647, such as 3000000000, makes the Int adapter
        // throw and fails the parse.
        var shares: Int? = null
        var stockTypeId: StockTypeId? = null
        var ticker: String? = null
        var value: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> actionId = nullableCyraToActionAdapter.fromJson(reader)
                1 -> avgPrice = nullableDoubleAdapter.fromJson(reader)
                2 -> change = nullableDoubleAdapter.fromJson(reader)
                3 -> date = nullableStringAdapter.fromJson(reader)
                4 -> fullAdjustedClose = nullableDoubleAdapter.fromJson(reader)
                5 -> gainQuarter = nullableDoubleAdapter.fromJson(reader)
                6 -> isActivelyTraded = nullableIntAdapter.fromJson(reader)
                7 -> marketCap = nullableLongAdapter.fromJson(reader)
                8 -> maxPrice = nullableDoubleAdapter.fromJson(reader)
                9 -> minPrice = nullableDoubleAdapter.fromJson(reader)
                10 -> name = nullableStringAdapter.fromJson(reader)
                11 -> portfolioPercent = nullableDoubleAdapter.fromJson(reader)
                12 -> sectorId = nullableIntAdapter.fromJson(reader)
                13 -> shares = nullableIntAdapter.fromJson(reader)
                14 -> stockTypeId = nullableStockTypeIdAdapter.fromJson(reader)
                15 -> ticker = nullableStringAdapter.fromJson(reader)
                16 -> value = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName does not consume a name it fails to match, which is why skipName
                    // runs before skipValue here.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Arguments are positional and must match Quarter's constructor order. Seven of them are
        // Double, so a swap among those would compile and silently mislabel prices.
        return CyraToInfoResponse.Activities.Quarter(
            actionId, avgPrice, change, date, fullAdjustedClose,
            gainQuarter, isActivelyTraded, marketCap, maxPrice, minPrice, name,
            portfolioPercent, sectorId, shares, stockTypeId, ticker,
            value
        )
    }

    /**
     * For a null property the inner adapter receives null. With the built-in boxed-number and
     * String adapters, the writer's serializeNulls setting decides whether that key appears as
     * null or is left out.
     */
    override fun toJson(writer: JsonWriter, value_: CyraToInfoResponse.Activities.Quarter?) {
        if (value_ == null) {
            // A null entry is refused here; wrapping this adapter with nullSafe() makes it write
            // JSON null instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("actionId")
        nullableCyraToActionAdapter.toJson(writer, value_.actionId)
        writer.name("avgPrice")
        nullableDoubleAdapter.toJson(writer, value_.avgPrice)
        writer.name("change")
        nullableDoubleAdapter.toJson(writer, value_.change)
        writer.name("date")
        nullableStringAdapter.toJson(writer, value_.date)
        writer.name("fullAdjustedClose")
        nullableDoubleAdapter.toJson(writer, value_.fullAdjustedClose)
        writer.name("gainQuarter")
        nullableDoubleAdapter.toJson(writer, value_.gainQuarter)
        writer.name("isActivelyTraded")
        nullableIntAdapter.toJson(writer, value_.isActivelyTraded)
        writer.name("marketCap")
        nullableLongAdapter.toJson(writer, value_.marketCap)
        writer.name("maxPrice")
        nullableDoubleAdapter.toJson(writer, value_.maxPrice)
        writer.name("minPrice")
        nullableDoubleAdapter.toJson(writer, value_.minPrice)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("portfolioPercent")
        nullableDoubleAdapter.toJson(writer, value_.portfolioPercent)
        writer.name("sectorId")
        nullableIntAdapter.toJson(writer, value_.sectorId)
        writer.name("shares")
        nullableIntAdapter.toJson(writer, value_.shares)
        writer.name("stockTypeId")
        nullableStockTypeIdAdapter.toJson(writer, value_.stockTypeId)
        writer.name("ticker")
        nullableStringAdapter.toJson(writer, value_.ticker)
        writer.name("value")
        nullableLongAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    /**
     * Capacity 62 = 21 for "GeneratedJsonAdapter(" + 40 for
     * "CyraToInfoResponse.Activities.Quarter" + 1 for ')'.
     */
    override fun toString(): String =
        buildString(62) {
            // The text only names the target type for display; encoding and decoding never read
            // it.
            append("GeneratedJsonAdapter(").append("CyraToInfoResponse.Activities.Quarter")
            append(')')
        }
}
