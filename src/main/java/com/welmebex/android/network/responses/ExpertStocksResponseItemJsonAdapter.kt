/*
 * Converts ExpertStocksResponseItem to and from a JSON object of seventeen nullable fields with
 * Moshi. The constructor fetches one adapter per value type from the given Moshi and reuses it for
 * every field of that type. fromJson uses options to map each incoming name to an index and reads
 * that field. It skips unknown names and builds the item once the object ends, so key order in the
 * input does not matter. toJson throws on a null item and otherwise writes every field in options
 * order.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.Country
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.StockTypeId

class ExpertStocksResponseItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExpertStocksResponseItem>() {
    /**
     * Matching is exact and case-sensitive, and each name's index here is its when branch in
     * fromJson. So stockCurrencyTypeID must arrive with that capitalization, and a key spelled
     * stockCurrencyTypeId would be skipped as unknown.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("averageReturn",
        "convertedPriceTarget", "convertedPriceTargetCurrencyCode", "firstRating",
        "goodRatingsCount", "isTraded", "latestRating", "marketCountryId", "name", "priceTarget",
        "priceTargetCurrencyCode", "priceTargetCurrencyId", "ratingsCount", "stockCurrencyTypeID",
        "stockTypeId", "ticker", "totalRatingsCount")

    /**
     * Boxed Double so that JSON null yields null; serves averageReturn and convertedPriceTarget.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "averageReturn")

    /**
     * How JSON values map to CurrencyType, and below to Country and StockTypeId, depends on the
     * adapters the given Moshi holds for those types.
     */
    private val nullableCurrencyTypeAdapter: JsonAdapter<CurrencyType?> =
        moshi.adapter(CurrencyType::class.java, emptySet(), "convertedPriceTargetCurrencyCode")

    /**
     * One adapter decodes both firstRating and latestRating.
     */
    private val nullableStockRatingDataAdapter:
            JsonAdapter<ExpertStocksResponseItem.StockRatingData?> =
        moshi.adapter(ExpertStocksResponseItem.StockRatingData::class.java, emptySet(), "firstRating")

    /**
     * Serves goodRatingsCount, ratingsCount, stockCurrencyTypeID and totalRatingsCount.
     * stockCurrencyTypeID is a plain number here, not a CurrencyType.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "goodRatingsCount")

    /**
     * Only JSON true, false or null are read, and a quoted "true" or a 1 makes reading fail.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isTraded")

    private val nullableCountryAdapter: JsonAdapter<Country?> =
        moshi.adapter(Country::class.java, emptySet(), "marketCountryId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")

    /**
     * Moshi's Object adapter picks the Kotlin type from the JSON. Numbers become Double, so
     * "priceTarget": 150 gives 150.0, strings stay String, arrays become List and objects become
     * Map. Serves priceTarget, priceTargetCurrencyCode and priceTargetCurrencyId.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
        "priceTarget")

    private val nullableStockTypeIdAdapter: JsonAdapter<StockTypeId?> =
        moshi.adapter(StockTypeId::class.java, emptySet(), "stockTypeId")

    /**
     * Every variable starts null, so a field that is missing from the input, or given as JSON
     * null, ends up null in the result.
     */
    override fun fromJson(reader: JsonReader): ExpertStocksResponseItem {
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
        reader.beginObject()
        while (reader.hasNext()) {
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
                // The stored object's class depends on the JSON token, so code using priceTarget
                // must check its runtime type.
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
                    // skipValue also skips nested objects or arrays under an unknown name, which
                    // keeps the reader in step.
                    reader.skipValue()
                }
            }
        }
        // Must run before returning so the reader is positioned after this object, for example at
        // the next element when items arrive in an array.
        reader.endObject()
        // A repeated key keeps only its last value, since each branch overwrites its variable.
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

    override fun toJson(writer: JsonWriter, value_: ExpertStocksResponseItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("averageReturn")
        nullableDoubleAdapter.toJson(writer, value_.averageReturn)
        writer.name("convertedPriceTarget")
        nullableDoubleAdapter.toJson(writer, value_.convertedPriceTarget)
        writer.name("convertedPriceTargetCurrencyCode")
        nullableCurrencyTypeAdapter.toJson(writer, value_.convertedPriceTargetCurrencyCode)
        writer.name("firstRating")
        nullableStockRatingDataAdapter.toJson(writer, value_.firstRating)
        writer.name("goodRatingsCount")
        nullableIntAdapter.toJson(writer, value_.goodRatingsCount)
        writer.name("isTraded")
        nullableBooleanAdapter.toJson(writer, value_.isTraded)
        writer.name("latestRating")
        nullableStockRatingDataAdapter.toJson(writer, value_.latestRating)
        writer.name("marketCountryId")
        nullableCountryAdapter.toJson(writer, value_.marketCountryId)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("priceTarget")
        // The Any adapter chooses how to write by the value's runtime class, so a Double read
        // earlier is written back as a number.
        nullableAnyAdapter.toJson(writer, value_.priceTarget)
        writer.name("priceTargetCurrencyCode")
        nullableAnyAdapter.toJson(writer, value_.priceTargetCurrencyCode)
        writer.name("priceTargetCurrencyId")
        nullableAnyAdapter.toJson(writer, value_.priceTargetCurrencyId)
        writer.name("ratingsCount")
        nullableIntAdapter.toJson(writer, value_.ratingsCount)
        writer.name("stockCurrencyTypeID")
        nullableIntAdapter.toJson(writer, value_.stockCurrencyTypeID)
        writer.name("stockTypeId")
        nullableStockTypeIdAdapter.toJson(writer, value_.stockTypeId)
        writer.name("ticker")
        nullableStringAdapter.toJson(writer, value_.ticker)
        writer.name("totalRatingsCount")
        nullableIntAdapter.toJson(writer, value_.totalRatingsCount)
        writer.endObject()
    }

    /**
     * The 46 is only the builder's starting capacity, and the result is the same at any size.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("ExpertStocksResponseItem").append(')')
    }
}
