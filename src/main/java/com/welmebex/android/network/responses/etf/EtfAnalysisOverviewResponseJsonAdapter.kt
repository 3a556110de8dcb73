/*
 * Converts one JSON object into an EtfAnalysisOverviewResponse and back, using a delegate adapter
 * from the Moshi instance for each property type. fromJson matches each incoming key against a
 * fixed name table and hands the value to the delegate for that property's type. Once the object
 * closes, it builds the response from the collected values. toJson walks the same twenty
 * properties in table order, writing each name followed by its delegate's output. Both methods
 * share only the name table and the delegates, all fixed at construction, so one instance can
 * serve many documents.
 */
package com.welmebex.android.network.responses.etf

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.CurrencyType

class EtfAnalysisOverviewResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EtfAnalysisOverviewResponse>() {

    /**
     * The position of each name here is the number that fromJson's when branches on, so any
     * reorder, insert or removal must be mirrored there. For example, moving "ticker" ahead of
     * "sma" without changing the branches would store tickers in sma.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("companyName",
        "crowdWisdomLast30Days",
        "crowdWisdomLast7Days",
        "crowdWisdomScore",
        "etfAnalystScore",
        "etfBloggerScore",
        "etfCyraToTrendValue",
        "etfInsiderScore",
        "etfLastClosePrice",
        "etfNewsScore",
        "etfPriceTarget",
        "etfSmartScore",
        "etfStockId",
        "etfStockListingId",
        "etfUpside",
        "isomic",
        "listingCurrencyId",
        "momentum12Months",
        "sma",
        "ticker")

    /**
     * Each delegate is looked up once here and shared by every property of its type; the last
     * argument names only the first property that uses it. A type Moshi cannot adapt makes
     * construction fail, before any parsing happens.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "companyName")

    /**
     * Uses boxed java.lang.Double rather than primitive double, so the delegate yields null for a
     * JSON null instead of failing.
     */
    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType,
        emptySet(), "crowdWisdomLast30Days")

    /**
     * etfInsiderScore is read as an untyped value: Moshi's Object adapter returns a Double for
     * numbers, and a String, Boolean, List or Map otherwise, and null for JSON null.
     */
    private val anyAdapter: JsonAdapter<Any?> = moshi.adapter(
        Any::class.java,
        emptySet(), "etfInsiderScore")

    /**
     * A number with a fractional part, such as 7.5, makes this delegate throw JsonDataException,
     * while 7.0 reads as 7.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(), "etfSmartScore")

    private val currencyTypeAdapter: JsonAdapter<CurrencyType?> = moshi.adapter(
        CurrencyType::class.java,
        emptySet(), "listingCurrencyId")

    override fun fromJson(reader: JsonReader): EtfAnalysisOverviewResponse {
        // Every local starts null, so a key missing from the JSON leaves its property null in the
        // result, and a key that appears twice keeps its last value.
        var companyName: String? = null
        var crowdWisdomLast30Days: Double? = null
        var crowdWisdomLast7Days: Double? = null
        var crowdWisdomScore: Double? = null
        var etfAnalystScore: Double? = null
        var etfBloggerScore: Double? = null
        var etfCyraToTrendValue: Double? = null
        var etfInsiderScore: Any? = null
        var etfLastClosePrice: Double? = null
        var etfNewsScore: Double? = null
        var etfPriceTarget: Double? = null
        var etfSmartScore: Int? = null
        var etfStockId: Int? = null
        var etfStockListingId: Int? = null
        var etfUpside: Double? = null
        var isomic: String? = null
        var listingCurrencyId: CurrencyType? = null
        var momentum12Months: Double? = null
        var sma: String? = null
        var ticker: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName consumes the name and returns its index in options when it matches, or
            // returns -1 without consuming it when it does not.
            when (reader.selectName(this.options)) {
                0 -> companyName = this.stringAdapter.fromJson(reader)
                1 -> crowdWisdomLast30Days = this.doubleAdapter.fromJson(reader)
                2 -> crowdWisdomLast7Days = this.doubleAdapter.fromJson(reader)
                3 -> crowdWisdomScore = this.doubleAdapter.fromJson(reader)
                4 -> etfAnalystScore = this.doubleAdapter.fromJson(reader)
                5 -> etfBloggerScore = this.doubleAdapter.fromJson(reader)
                6 -> etfCyraToTrendValue = this.doubleAdapter.fromJson(reader)
                7 -> etfInsiderScore = this.anyAdapter.fromJson(reader)
                8 -> etfLastClosePrice = this.doubleAdapter.fromJson(reader)
                9 -> etfNewsScore = this.doubleAdapter.fromJson(reader)
                10 -> etfPriceTarget = this.doubleAdapter.fromJson(reader)
                11 -> etfSmartScore = this.intAdapter.fromJson(reader)
                12 -> etfStockId = this.intAdapter.fromJson(reader)
                13 -> etfStockListingId = this.intAdapter.fromJson(reader)
                14 -> etfUpside = this.doubleAdapter.fromJson(reader)
                15 -> isomic = this.stringAdapter.fromJson(reader)
                16 -> listingCurrencyId = this.currencyTypeAdapter.fromJson(reader)
                17 -> momentum12Months = this.doubleAdapter.fromJson(reader)
                18 -> sma = this.stringAdapter.fromJson(reader)
                19 -> ticker = this.stringAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key is skipped together with its whole value, nested objects
                    // included, so keys outside the table don't stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject needs every member consumed, which the loop ensures by reading or skipping
        // each one.
        reader.endObject()
        // Arguments are passed by position, so their order must follow the response's constructor
        // parameters; swapping two of the same type would still compile.
        return EtfAnalysisOverviewResponse(companyName, crowdWisdomLast30Days,
            crowdWisdomLast7Days, crowdWisdomScore, etfAnalystScore, etfBloggerScore,
            etfCyraToTrendValue, etfInsiderScore, etfLastClosePrice, etfNewsScore, etfPriceTarget,
            etfSmartScore, etfStockId, etfStockListingId, etfUpside, isomic, listingCurrencyId, momentum12Months,
            sma, ticker)
    }

    /**
     * Callers that may hold null must wrap this adapter with nullSafe(), which writes JSON null
     * itself and never calls here with null.
     */
    override fun toJson(writer: JsonWriter, value_: EtfAnalysisOverviewResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property name is written, but for a null property the delegate emits a null value,
        // which JsonWriter drops along with its name unless serializeNulls is enabled.
        writer.beginObject()
        writer.name("companyName")
        this.stringAdapter.toJson(writer, value_.companyName)
        writer.name("crowdWisdomLast30Days")
        this.doubleAdapter.toJson(writer, value_.crowdWisdomLast30Days)
        writer.name("crowdWisdomLast7Days")
        this.doubleAdapter.toJson(writer, value_.crowdWisdomLast7Days)
        writer.name("crowdWisdomScore")
        this.doubleAdapter.toJson(writer, value_.crowdWisdomScore)
        writer.name("etfAnalystScore")
        this.doubleAdapter.toJson(writer, value_.etfAnalystScore)
        writer.name("etfBloggerScore")
        this.doubleAdapter.toJson(writer, value_.etfBloggerScore)
        writer.name("etfCyraToTrendValue")
        this.doubleAdapter.toJson(writer, value_.etfCyraToTrendValue)
        writer.name("etfInsiderScore")
        this.anyAdapter.toJson(writer, value_.etfInsiderScore)
        writer.name("etfLastClosePrice")
        this.doubleAdapter.toJson(writer, value_.etfLastClosePrice)
        writer.name("etfNewsScore")
        this.doubleAdapter.toJson(writer, value_.etfNewsScore)
        writer.name("etfPriceTarget")
        this.doubleAdapter.toJson(writer, value_.etfPriceTarget)
        writer.name("etfSmartScore")
        this.intAdapter.toJson(writer, value_.etfSmartScore)
        writer.name("etfStockId")
        this.intAdapter.toJson(writer, value_.etfStockId)
        writer.name("etfStockListingId")
        this.intAdapter.toJson(writer, value_.etfStockListingId)
        writer.name("etfUpside")
        this.doubleAdapter.toJson(writer, value_.etfUpside)
        writer.name("isomic")
        this.stringAdapter.toJson(writer, value_.isomic)
        writer.name("listingCurrencyId")
        this.currencyTypeAdapter.toJson(writer, value_.listingCurrencyId)
        writer.name("momentum12Months")
        this.doubleAdapter.toJson(writer, value_.momentum12Months)
        writer.name("sma")
        this.stringAdapter.toJson(writer, value_.sma)
        writer.name("ticker")
        this.stringAdapter.toJson(writer, value_.ticker)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 49 is the label's exact length: 21 characters for the prefix, 27 for the type
        // name and 1 for the closing parenthesis.
        return buildString(49) {
            append("GeneratedJsonAdapter(")
            append("EtfAnalysisOverviewResponse")
            append(')')
        }
    }
}
