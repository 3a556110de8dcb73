/*
 * Converts between JSON objects and ScreenerResponse.EtfData with Moshi's streaming reader and
 * writer. fromJson matches each incoming key against the options table and hands its value to the
 * adapter for that field's type. It keeps each result in a local and builds the object once the
 * closing brace is read. toJson writes all 38 keys back in the same order. The per-type adapters
 * are looked up once from the Moshi instance at construction and shared by every field of that
 * type, so no state is carried between calls.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.EtfAssetClass
import com.welmebex.android.entities.ExpenseRatioGroupEnum

class ScreenerResponse_EtfDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ScreenerResponse.EtfData>() {
    /**
     * selectName returns a name's zero-based position in this list, so "assetClass" is 0 and
     * "ticker" is 37. Adding, removing or reordering a name here shifts the number of every later
     * name, and the when branches in fromJson must be changed to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "assetClass",
        "aum",
        "beta",
        "brand",
        "broadGeographicExposure",
        "broadGeographicExposureId",
        "currencyTypeId",
        "etfAssetClassId",
        "etfCategory",
        "etfCategoryId",
        "etfDescription",
        "etfFocus",
        "etfFocusId",
        "etfFundamentalCurrencyTypeID",
        "etfHoldingsCount",
        "etfLegalStructure",
        "etfLegalStructureId",
        "etfNiche",
        "etfNicheId",
        "etfStrategy",
        "etfStrategyId",
        "expenseRatio",
        "expenseRatioGroup",
        "fundFlows",
        "fundFlowsGroup",
        "indexName",
        "indexTypeId",
        "isActivelyManaged",
        "isInverse",
        "isLeveraged",
        "nav",
        "navGroup",
        "segmentDescription",
        "specificGeographicExposure",
        "specificGeographicExposureType",
        "stockId",
        "stockListingId",
        "ticker"
    )

    /**
     * This one adapter serves every String field in the class, not only the assetClass named in
     * the lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "assetClass")

    /**
     * javaObjectType asks Moshi for boxed java.lang.Double rather than primitive double, whose
     * standard adapter rejects JSON null. The boxed adapter reads and writes null. It is shared by
     * aum, beta, expenseRatio, fundFlows and nav.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "aum")

    /**
     * The same boxed-type choice is made for Int, and this adapter serves every Int field, ids,
     * counts and group numbers alike.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "broadGeographicExposureId")

    /**
     * This class only delegates to whatever adapter the Moshi instance supplies for CurrencyType,
     * EtfAssetClass and ExpenseRatioGroupEnum, so their JSON form is decided there, not here.
     */
    private val nullableCurrencyTypeAdapter: JsonAdapter<CurrencyType?> =
        moshi.adapter(CurrencyType::class.java, emptySet(), "currencyTypeId")

    private val nullableEtfAssetClassAdapter: JsonAdapter<EtfAssetClass?> =
        moshi.adapter(EtfAssetClass::class.java, emptySet(), "etfAssetClassId")

    private val nullableExpenseRatioGroupEnumAdapter: JsonAdapter<ExpenseRatioGroupEnum?> =
        moshi.adapter(ExpenseRatioGroupEnum::class.java, emptySet(), "expenseRatioGroup")

    /**
     * The boxed Boolean type is used for isActivelyManaged, isInverse and isLeveraged, so a JSON
     * null leaves the flag null rather than false.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isActivelyManaged")

    /**
     * The capacity 46 equals the final length: 21 characters for "GeneratedJsonAdapter(", 24 for
     * the type name and 1 for the closing parenthesis, so the builder never has to grow.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("ScreenerResponse.EtfData").append(')') }

    /**
     * Every local starts as null, so a key absent from the input leaves that property null in the
     * result, and a key that appears twice keeps the last value read.
     */
    override fun fromJson(reader: JsonReader): ScreenerResponse.EtfData {
        var assetClass: String? = null
        var aum: Double? = null
        var beta: Double? = null
        var brand: String? = null
        var broadGeographicExposure: String? = null
        var broadGeographicExposureId: Int? = null
        var currencyTypeId: CurrencyType? = null
        var etfAssetClassId: EtfAssetClass? = null
        var etfCategory: String? = null
        var etfCategoryId: Int? = null
        var etfDescription: String? = null
        var etfFocus: String? = null
        var etfFocusId: Int? = null
        var etfFundamentalCurrencyTypeID: Int? = null
        var etfHoldingsCount: Int? = null
        var etfLegalStructure: String? = null
        var etfLegalStructureId: Int? = null
        var etfNiche: String? = null
        var etfNicheId: Int? = null
        var etfStrategy: String? = null
        var etfStrategyId: Int? = null
        var expenseRatio: Double? = null
        var expenseRatioGroup: ExpenseRatioGroupEnum? = null
        var fundFlows: Double? = null
        var fundFlowsGroup: Int? = null
        var indexName: String? = null
        var indexTypeId: Int? = null
        var isActivelyManaged: Boolean? = null
        var isInverse: Boolean? = null
        var isLeveraged: Boolean? = null
        var nav: Double? = null
        var navGroup: Int? = null
        var segmentDescription: String? = null
        var specificGeographicExposure: String? = null
        var specificGeographicExposureType: Int? = null
        var stockId: Int? = null
        var stockListingId: Int? = null
        var ticker: String? = null
        // beginObject throws unless the next token opens an object, so a JSON array or bare null
        // here fails instead of producing an empty EtfData.
        reader.beginObject()
        while (reader.hasNext()) {
            // For input {"aum": 1.5, "extra": 2}, "aum" selects 1 and is parsed as a Double, while
            // "extra" is not in options and yields -1.
            when (reader.selectName(options)) {
                -1 -> {
                    // On -1, selectName has not consumed the name, so the name and then its whole
                    // value, including any nested object or array, are skipped to keep the reader
                    // on the next key. If the reader was set to fail on unknown names, skipName
                    // throws instead.
                    reader.skipName()
                    reader.skipValue()
                }
                // Each branch hands over the reader positioned at the value, and the field's
                // adapter consumes exactly that one value.
                0 -> assetClass = nullableStringAdapter.fromJson(reader)
                1 -> aum = nullableDoubleAdapter.fromJson(reader)
                2 -> beta = nullableDoubleAdapter.fromJson(reader)
                3 -> brand = nullableStringAdapter.fromJson(reader)
                4 -> broadGeographicExposure = nullableStringAdapter.fromJson(reader)
                5 -> broadGeographicExposureId = nullableIntAdapter.fromJson(reader)
                6 -> currencyTypeId = nullableCurrencyTypeAdapter.fromJson(reader)
                7 -> etfAssetClassId = nullableEtfAssetClassAdapter.fromJson(reader)
                8 -> etfCategory = nullableStringAdapter.fromJson(reader)
                9 -> etfCategoryId = nullableIntAdapter.fromJson(reader)
                10 -> etfDescription = nullableStringAdapter.fromJson(reader)
                11 -> etfFocus = nullableStringAdapter.fromJson(reader)
                12 -> etfFocusId = nullableIntAdapter.fromJson(reader)
                13 -> etfFundamentalCurrencyTypeID = nullableIntAdapter.fromJson(reader)
                14 -> etfHoldingsCount = nullableIntAdapter.fromJson(reader)
                15 -> etfLegalStructure = nullableStringAdapter.fromJson(reader)
                16 -> etfLegalStructureId = nullableIntAdapter.fromJson(reader)
                17 -> etfNiche = nullableStringAdapter.fromJson(reader)
                18 -> etfNicheId = nullableIntAdapter.fromJson(reader)
                19 -> etfStrategy = nullableStringAdapter.fromJson(reader)
                20 -> etfStrategyId = nullableIntAdapter.fromJson(reader)
                21 -> expenseRatio = nullableDoubleAdapter.fromJson(reader)
                22 -> expenseRatioGroup = nullableExpenseRatioGroupEnumAdapter.fromJson(reader)
                23 -> fundFlows = nullableDoubleAdapter.fromJson(reader)
                24 -> fundFlowsGroup = nullableIntAdapter.fromJson(reader)
                25 -> indexName = nullableStringAdapter.fromJson(reader)
                26 -> indexTypeId = nullableIntAdapter.fromJson(reader)
                27 -> isActivelyManaged = nullableBooleanAdapter.fromJson(reader)
                28 -> isInverse = nullableBooleanAdapter.fromJson(reader)
                29 -> isLeveraged = nullableBooleanAdapter.fromJson(reader)
                30 -> nav = nullableDoubleAdapter.fromJson(reader)
                31 -> navGroup = nullableIntAdapter.fromJson(reader)
                32 -> segmentDescription = nullableStringAdapter.fromJson(reader)
                33 -> specificGeographicExposure = nullableStringAdapter.fromJson(reader)
                34 -> specificGeographicExposureType = nullableIntAdapter.fromJson(reader)
                35 -> stockId = nullableIntAdapter.fromJson(reader)
                36 -> stockListingId = nullableIntAdapter.fromJson(reader)
                37 -> ticker = nullableStringAdapter.fromJson(reader)
            }
        }
        // endObject consumes the closing brace and leaves the reader just after this object, so an
        // enclosing adapter can continue with its own next key.
        reader.endObject()
        // Named arguments bind each local to its property by name, so this call stays correct even
        // if the constructor's parameter order changes.
        return ScreenerResponse.EtfData(
            assetClass = assetClass,
            aum = aum,
            beta = beta,
            brand = brand,
            broadGeographicExposure = broadGeographicExposure,
            broadGeographicExposureId = broadGeographicExposureId,
            currencyTypeId = currencyTypeId,
            etfAssetClassId = etfAssetClassId,
            etfCategory = etfCategory,
            etfCategoryId = etfCategoryId,
            etfDescription = etfDescription,
            etfFocus = etfFocus,
            etfFocusId = etfFocusId,
            etfFundamentalCurrencyTypeID = etfFundamentalCurrencyTypeID,
            etfHoldingsCount = etfHoldingsCount,
            etfLegalStructure = etfLegalStructure,
            etfLegalStructureId = etfLegalStructureId,
            etfNiche = etfNiche,
            etfNicheId = etfNicheId,
            etfStrategy = etfStrategy,
            etfStrategyId = etfStrategyId,
            expenseRatio = expenseRatio,
            expenseRatioGroup = expenseRatioGroup, fundFlows =
            fundFlows, fundFlowsGroup = fundFlowsGroup, indexName = indexName,
            indexTypeId = indexTypeId, isActivelyManaged =
            isActivelyManaged, isInverse = isInverse, isLeveraged =
            isLeveraged, nav = nav, navGroup = navGroup, segmentDescription =
            segmentDescription,
            specificGeographicExposure = specificGeographicExposure, specificGeographicExposureType =
            specificGeographicExposureType, stockId = stockId, stockListingId =
            stockListingId, ticker = ticker
        )
    }

    /**
     * A null property still has its name written. Moshi's writer then drops the pair unless
     * serializeNulls is enabled, so the output can hold fewer than 38 keys.
     */
    override fun toJson(writer: JsonWriter, value_: ScreenerResponse.EtfData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("assetClass")
        nullableStringAdapter.toJson(writer, value_.assetClass)
        writer.name("aum")
        nullableDoubleAdapter.toJson(writer, value_.aum)
        writer.name("beta")
        nullableDoubleAdapter.toJson(writer, value_.beta)
        writer.name("brand")
        nullableStringAdapter.toJson(writer, value_.brand)
        writer.name("broadGeographicExposure")
        nullableStringAdapter.toJson(writer, value_.broadGeographicExposure)
        writer.name("broadGeographicExposureId")
        nullableIntAdapter.toJson(writer, value_.broadGeographicExposureId)
        writer.name("currencyTypeId")
        nullableCurrencyTypeAdapter.toJson(writer, value_.currencyTypeId)
        writer.name("etfAssetClassId")
        nullableEtfAssetClassAdapter.toJson(writer, value_.etfAssetClassId)
        writer.name("etfCategory")
        nullableStringAdapter.toJson(writer, value_.etfCategory)
        writer.name("etfCategoryId")
        nullableIntAdapter.toJson(writer, value_.etfCategoryId)
        writer.name("etfDescription")
        nullableStringAdapter.toJson(writer, value_.etfDescription)
        writer.name("etfFocus")
        nullableStringAdapter.toJson(writer, value_.etfFocus)
        writer.name("etfFocusId")
        nullableIntAdapter.toJson(writer, value_.etfFocusId)
        writer.name("etfFundamentalCurrencyTypeID")
        nullableIntAdapter.toJson(writer, value_.etfFundamentalCurrencyTypeID)
        writer.name("etfHoldingsCount")
        nullableIntAdapter.toJson(writer, value_.etfHoldingsCount)
        writer.name("etfLegalStructure")
        nullableStringAdapter.toJson(writer, value_.etfLegalStructure)
        writer.name("etfLegalStructureId")
        nullableIntAdapter.toJson(writer, value_.etfLegalStructureId)
        writer.name("etfNiche")
        nullableStringAdapter.toJson(writer, value_.etfNiche)
        writer.name("etfNicheId")
        nullableIntAdapter.toJson(writer, value_.etfNicheId)
        writer.name("etfStrategy")
        nullableStringAdapter.toJson(writer, value_.etfStrategy)
        writer.name("etfStrategyId")
        nullableIntAdapter.toJson(writer, value_.etfStrategyId)
        writer.name("expenseRatio")
        nullableDoubleAdapter.toJson(writer, value_.expenseRatio)
        writer.name("expenseRatioGroup")
        nullableExpenseRatioGroupEnumAdapter.toJson(writer, value_.expenseRatioGroup)
        writer.name("fundFlows")
        nullableDoubleAdapter.toJson(writer, value_.fundFlows)
        writer.name("fundFlowsGroup")
        nullableIntAdapter.toJson(writer, value_.fundFlowsGroup)
        writer.name("indexName")
        nullableStringAdapter.toJson(writer, value_.indexName)
        writer.name("indexTypeId")
        nullableIntAdapter.toJson(writer, value_.indexTypeId)
        writer.name("isActivelyManaged")
        nullableBooleanAdapter.toJson(writer, value_.isActivelyManaged)
        writer.name("isInverse")
        nullableBooleanAdapter.toJson(writer, value_.isInverse)
        writer.name("isLeveraged")
        nullableBooleanAdapter.toJson(writer, value_.isLeveraged)
        writer.name("nav")
        nullableDoubleAdapter.toJson(writer, value_.nav)
        writer.name("navGroup")
        nullableIntAdapter.toJson(writer, value_.navGroup)
        writer.name("segmentDescription")
        nullableStringAdapter.toJson(writer, value_.segmentDescription)
        writer.name("specificGeographicExposure")
        nullableStringAdapter.toJson(writer, value_.specificGeographicExposure)
        writer.name("specificGeographicExposureType")
        nullableIntAdapter.toJson(writer, value_.specificGeographicExposureType)
        writer.name("stockId")
        nullableIntAdapter.toJson(writer, value_.stockId)
        writer.name("stockListingId")
        nullableIntAdapter.toJson(writer, value_.stockListingId)
        writer.name("ticker")
        nullableStringAdapter.toJson(writer, value_.ticker)
        // This must pair with the beginObject above, or the writer fails with a nesting error on
        // the next operation.
        writer.endObject()
    }
}
