/*
 * Converts between JSON objects and ExpertStocksResponseItem values using Moshi. The constructor
 * asks the given Moshi instance for one delegate adapter per distinct property type, and
 * properties of the same type share that delegate. fromJson matches each incoming key to a
 * position in the options table, stores the decoded value in a matching local, skips unknown keys
 * and builds the item once the object closes. toJson writes all seventeen properties back in the
 * same fixed order. The nested firstRating and latestRating objects go to whatever adapter Moshi
 * supplies for StockRatingData.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.Country
import com.welmebex.android.entities.StockTypeId

class ExpertStocksResponseItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExpertStocksResponseItem>() {

    /**
     * The position of each name here is the number matched in fromJson's when, so reordering,
     * inserting or removing a name means renumbering every branch. Matching is exact, so a key
     * such as "stockCurrencyTypeId" with a different case falls to the unknown branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("averageReturn",
            "convertedPriceTarget", "convertedPriceTargetCurrencyCode", "firstRating",
            "goodRatingsCount", "isTraded", "latestRating", "marketCountryId", "name",
            "priceTarget", "priceTargetCurrencyCode", "priceTargetCurrencyId", "ratingsCount",
            "stockCurrencyTypeID", "stockTypeId", "ticker", "totalRatingsCount")

    /**
     * This delegate is shared by averageReturn and convertedPriceTarget. The trailing name is only
     * the property label passed to the Moshi lookup.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "averageReturn")

    private val nullableCurrencyTypeAdapter: JsonAdapter<CurrencyType?> = moshi.adapter(CurrencyType::class.java,
            emptySet(), "convertedPriceTargetCurrencyCode")

    private val nullableStockRatingDataAdapter: JsonAdapter<ExpertStocksResponseItem.StockRatingData?> =
            moshi.adapter(ExpertStocksResponseItem.StockRatingData::class.java, emptySet(), "firstRating")

    /**
     * One Int delegate serves goodRatingsCount, ratingsCount, stockCurrencyTypeID and
     * totalRatingsCount. A fractional number such as 2.5 is rejected with a data exception rather
     * than truncated to 2.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "goodRatingsCount")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isTraded")

    private val nullableCountryAdapter: JsonAdapter<Country?> = moshi.adapter(Country::class.java,
            emptySet(), "marketCountryId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    /**
     * Used for priceTarget, priceTargetCurrencyCode and priceTargetCurrencyId. With Moshi's
     * standard object adapter, numbers come back as Double, strings as String, objects as Map and
     * arrays as List, so callers must check the runtime type.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java,
            emptySet(), "priceTarget")

    private val nullableStockTypeIdAdapter: JsonAdapter<StockTypeId?> = moshi.adapter(StockTypeId::class.java,
            emptySet(), "stockTypeId")

    /**
     * The capacity of 46 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 24 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("ExpertStocksResponseItem").append(')')
    }

    /**
     * Every local starts null, so a key missing from the JSON, or present with a JSON null, leaves
     * that property null. If a key repeats, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): ExpertStocksResponseItem? {
        var averageReturn: Double? = null
        var convertedPriceTarget: Double? = null
        var convertedPriceTargetCurrencyCode: CurrencyType? = null
        var firstRating: ExpertStocksResponseItem.StockRatingData? = null
        var goodRatingsCount: Int? = null
        var isTraded: Boolean? = null
        var latestRating: ExpertStocksResponseItem.StockRatingData? = null
        var marketCountryId: Country? = null
        var name: String? = null
        var priceTarget: Any? = null
        var priceTargetCurrencyCode: Any? = null
        var priceTargetCurrencyId: Any? = null
        var ratingsCount: Int? = null
        var stockCurrencyTypeID: Int? = null
        var stockTypeId: StockTypeId? = null
        var ticker: String? = null
        var totalRatingsCount: Int? = null
        // This throws when the next token is not the start of an object, and that includes a bare
        // JSON null, because no null check comes first.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's position in options, or -1 when the key is not listed.
            when (reader.selectName(options)) {
                0 -> averageReturn = nullableDoubleAdapter.fromJson(reader)
                1 -> convertedPriceTarget = nullableDoubleAdapter.fromJson(reader)
                2 -> convertedPriceTargetCurrencyCode = nullableCurrencyTypeAdapter.fromJson(reader)
                3 -> firstRating = nullableStockRatingDataAdapter.fromJson(reader)
                4 -> goodRatingsCount = nullableIntAdapter.fromJson(reader)
                5 -> isTraded = nullableBooleanAdapter.fromJson(reader)
                6 -> latestRating = nullableStockRatingDataAdapter.fromJson(reader)
                7 -> marketCountryId = nullableCountryAdapter.fromJson(reader)
                8 -> name = nullableStringAdapter.fromJson(reader)
                9 -> priceTarget = nullableAnyAdapter.fromJson(reader)
                10 -> priceTargetCurrencyCode = nullableAnyAdapter.fromJson(reader)
                11 -> priceTargetCurrencyId = nullableAnyAdapter.fromJson(reader)
                12 -> ratingsCount = nullableIntAdapter.fromJson(reader)
                13 -> stockCurrencyTypeID = nullableIntAdapter.fromJson(reader)
                14 -> stockTypeId = nullableStockTypeIdAdapter.fromJson(reader)
                15 -> ticker = nullableStringAdapter.fromJson(reader)
                16 -> totalRatingsCount = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value has to be consumed as well as the name. Otherwise the next
                    // selectName would find the reader on a value instead of a key and fail.
                    reader.skipValue()
                }
            }
        }
        // Consuming the closing brace leaves the reader positioned after this object, ready for an
        // enclosing adapter.
        reader.endObject()
        // No property is required, so an empty object {} yields an item with all seventeen fields
        // null.
        return ExpertStocksResponseItem(
            averageReturn = averageReturn,
            convertedPriceTarget = convertedPriceTarget,
            convertedPriceTargetCurrencyCode = convertedPriceTargetCurrencyCode,
            firstRating = firstRating,
            goodRatingsCount = goodRatingsCount,
            isTraded = isTraded,
            latestRating = latestRating,
            marketCountryId = marketCountryId,
            name = name,
            priceTarget = priceTarget,
            priceTargetCurrencyCode = priceTargetCurrencyCode,
            priceTargetCurrencyId = priceTargetCurrencyId,
            ratingsCount = ratingsCount,
            stockCurrencyTypeID = stockCurrencyTypeID,
            stockTypeId = stockTypeId,
            ticker = ticker,
            totalRatingsCount = totalRatingsCount
        )
    }

    /**
     * Only the item itself must be non-null; each property, null or not, is handed to its
     * delegate.
     */
    override fun toJson(writer: JsonWriter, value: ExpertStocksResponseItem?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written in the same order as options. Whether names with null values appear in
        // the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("averageReturn")
        nullableDoubleAdapter.toJson(writer, value.averageReturn)
        writer.name("convertedPriceTarget")
        nullableDoubleAdapter.toJson(writer, value.convertedPriceTarget)
        writer.name("convertedPriceTargetCurrencyCode")
        nullableCurrencyTypeAdapter.toJson(writer, value.convertedPriceTargetCurrencyCode)
        writer.name("firstRating")
        nullableStockRatingDataAdapter.toJson(writer, value.firstRating)
        writer.name("goodRatingsCount")
        nullableIntAdapter.toJson(writer, value.goodRatingsCount)
        writer.name("isTraded")
        nullableBooleanAdapter.toJson(writer, value.isTraded)
        writer.name("latestRating")
        nullableStockRatingDataAdapter.toJson(writer, value.latestRating)
        writer.name("marketCountryId")
        nullableCountryAdapter.toJson(writer, value.marketCountryId)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("priceTarget")
        // The untyped delegate picks an adapter from the stored value's runtime class, so a Map or
        // List read earlier is written back in the same shape.
        nullableAnyAdapter.toJson(writer, value.priceTarget)
        writer.name("priceTargetCurrencyCode")
        nullableAnyAdapter.toJson(writer, value.priceTargetCurrencyCode)
        writer.name("priceTargetCurrencyId")
        nullableAnyAdapter.toJson(writer, value.priceTargetCurrencyId)
        writer.name("ratingsCount")
        nullableIntAdapter.toJson(writer, value.ratingsCount)
        writer.name("stockCurrencyTypeID")
        nullableIntAdapter.toJson(writer, value.stockCurrencyTypeID)
        writer.name("stockTypeId")
        nullableStockTypeIdAdapter.toJson(writer, value.stockTypeId)
        writer.name("ticker")
        nullableStringAdapter.toJson(writer, value.ticker)
        writer.name("totalRatingsCount")
        nullableIntAdapter.toJson(writer, value.totalRatingsCount)
        // This closes the object opened above. Each name was followed by exactly one value, which
        // the writer needs before endObject.
        writer.endObject()
    }
}
