/*
 * Converts between a JSON object and a ScreenerResponse.Data.Report, in both directions. Reading
 * pulls each known key into a local, hands its value to a sub-adapter built once per adapter from
 * the Moshi instance, then builds the Report from those locals. Writing emits the same twenty-four
 * keys in a fixed order, so a written object can be read back by fromJson. The adapter keeps no
 * per-call state, since each fromJson call works only on fresh locals.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.Sector
import com.welmebex.android.entities.StockTypeId
import java.time.LocalDateTime

class ScreenerResponse_Data_ReportJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ScreenerResponse.Data.Report>() {
    /**
     * The position of each name here is the index that selectName returns in fromJson, so
     * inserting, removing or reordering a name shifts every branch after it unless the when
     * branches are renumbered to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bpConsensus",
        "company", "consensus", "currencyTypeID", "date", "eps",
        "epsCurrencyTypeID", "fiscalPeriod", "fiscalYear", "isConfirmed", "lastEps", "marketCap",
        "periodEnding", "reportedEPS", "sector", "stockId", "stockTypeId", "surprise",
        "ticker", "timeOfDay", "totalIncome", "totalRevenue", "ratingsAndPT", "bpRatingsAndPT")

    /**
     * Shared by bpConsensus and consensus, whose type is left open. Moshi's plain Object adapter
     * turns JSON into maps, lists, strings, doubles, booleans or null, so callers must inspect the
     * runtime type.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java,
            emptySet(), "bpConsensus")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "company")

    private val nullableCurrencyTypeAdapter:
            JsonAdapter<CurrencyType?> = moshi.adapter(CurrencyType::class.java,
            emptySet(), "currencyTypeID")

    private val nullableLocalDateTimeAdapter:
            JsonAdapter<LocalDateTime?> = moshi.adapter(LocalDateTime::class.java,
            emptySet(), "date")

    /**
     * One adapter serves six fields: eps, lastEps, reportedEPS, surprise, totalIncome and
     * totalRevenue. A JSON null or a missing key leaves the field null rather than 0.0.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "eps")

    /**
     * Shared by fiscalPeriod, fiscalYear, stockId and timeOfDay.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "fiscalPeriod")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isConfirmed")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "marketCap")

    private val nullableSectorAdapter: JsonAdapter<Sector?> = moshi.adapter(Sector::class.java,
            emptySet(), "sector")

    private val nullableStockTypeIdAdapter: JsonAdapter<StockTypeId?> =
        moshi.adapter(StockTypeId::class.java, emptySet(), "stockTypeId")

    /**
     * Used for both ratingsAndPT and bpRatingsAndPT, so the two nested objects always share one
     * format.
     */
    private val nullableRatingsAndPriceTargetAdapter: JsonAdapter<ScreenerResponse.Data.Report.RatingsAndPriceTarget?> =
        moshi.adapter(ScreenerResponse.Data.Report.RatingsAndPriceTarget::class.java,
            emptySet(), "ratingsAndPriceTarget")

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): ScreenerResponse.Data.Report {
        // Every local starts null, so a key absent from the JSON gives a null property rather than
        // an error. If a key repeats, the last value read wins.
        var bpConsensus: Any? = null
        var company: String? = null
        var consensus: Any? = null
        var currencyTypeId: CurrencyType? = null
        var date: LocalDateTime? = null
        var eps: Double? = null
        var epsCurrencyTypeId: CurrencyType? = null
        var fiscalPeriod: Int? = null
        var fiscalYear: Int? = null
        var isConfirmed: Boolean? = null
        var lastEps: Double? = null
        var marketCap: Long? = null
        var periodEnding: String? = null
        var reportedEps: Double? = null
        var sector: Sector? = null
        var stockId: Int? = null
        var stockTypeId: StockTypeId? = null
        var surprise: Double? = null
        var ticker: String? = null
        var timeOfDay: Int? = null
        var totalIncome: Double? = null
        var totalRevenue: Double? = null
        var ratingsAndPt: ScreenerResponse.Data.Report.RatingsAndPriceTarget? = null
        var bpRatingsAndPt: ScreenerResponse.Data.Report.RatingsAndPriceTarget? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches the next name against options and returns its index, or -1 when
            // the name is not listed. For example, {"ticker":"X","foo":1,"eps":2.5} hits branch
            // 18, then -1, then branch 5, and every other field stays null.
            when (reader.selectName(options)) {
                0 -> bpConsensus = nullableAnyAdapter.fromJson(reader)
                1 -> company = nullableStringAdapter.fromJson(reader)
                2 -> consensus = nullableAnyAdapter.fromJson(reader)
                3 -> currencyTypeId = nullableCurrencyTypeAdapter.fromJson(reader)
                4 -> date = nullableLocalDateTimeAdapter.fromJson(reader)
                5 -> eps = nullableDoubleAdapter.fromJson(reader)
                6 -> epsCurrencyTypeId = nullableCurrencyTypeAdapter.fromJson(reader)
                7 -> fiscalPeriod = nullableIntAdapter.fromJson(reader)
                8 -> fiscalYear = nullableIntAdapter.fromJson(reader)
                9 -> isConfirmed = nullableBooleanAdapter.fromJson(reader)
                10 -> lastEps = nullableDoubleAdapter.fromJson(reader)
                11 -> marketCap = nullableLongAdapter.fromJson(reader)
                12 -> periodEnding = nullableStringAdapter.fromJson(reader)
                13 -> reportedEps = nullableDoubleAdapter.fromJson(reader)
                14 -> sector = nullableSectorAdapter.fromJson(reader)
                15 -> stockId = nullableIntAdapter.fromJson(reader)
                16 -> stockTypeId = nullableStockTypeIdAdapter.fromJson(reader)
                17 -> surprise = nullableDoubleAdapter.fromJson(reader)
                18 -> ticker = nullableStringAdapter.fromJson(reader)
                19 -> timeOfDay = nullableIntAdapter.fromJson(reader)
                20 -> totalIncome = nullableDoubleAdapter.fromJson(reader)
                21 -> totalRevenue = nullableDoubleAdapter.fromJson(reader)
                // The JSON keys ratingsAndPT and bpRatingsAndPT differ from the Report properties
                // they fill, ratingsAndPriceTarget and bestPerformingRatingsAndPT. Renaming either
                // side means editing options, this branch and toJson together.
                22 -> ratingsAndPt = nullableRatingsAndPriceTargetAdapter.fromJson(reader)
                23 -> bpRatingsAndPt = nullableRatingsAndPriceTargetAdapter.fromJson(reader)
                -1 -> {
                    // On a miss, selectName does not consume the name, so it must be skipped
                    // before skipValue can discard the unknown value, including any nested object
                    // or array it holds.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Must close the object before returning, so the reader sits after it for whatever
        // encloses this Report.
        reader.endObject()
        // The locals map to constructor parameters by name, and a few differ in spelling, such as
        // currencyTypeId to currencyTypeID and reportedEps to reportedEPS.
        return ScreenerResponse.Data.Report(
            bpConsensus = bpConsensus,
            company = company,
            consensus = consensus,
            currencyTypeID = currencyTypeId,
            date = date,
            eps = eps,
            epsCurrencyTypeID = epsCurrencyTypeId,
            fiscalPeriod = fiscalPeriod,
            fiscalYear = fiscalYear,
            isConfirmed = isConfirmed,
            lastEps = lastEps,
            marketCap = marketCap,
            periodEnding = periodEnding,
            reportedEPS = reportedEps,
            sector = sector,
            stockId = stockId,
            stockTypeId = stockTypeId,
            surprise = surprise,
            ticker = ticker,
            timeOfDay = timeOfDay,
            totalIncome = totalIncome,
            totalRevenue = totalRevenue,
            ratingsAndPriceTarget = ratingsAndPt,
            bestPerformingRatingsAndPT = bpRatingsAndPt
        )
    }

    override fun toJson(writer: JsonWriter, value: ScreenerResponse.Data.Report?) {
        // A null Report cannot be written as an object. Callers that need to write null must use
        // the nullSafe() wrapper instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written, even when its value is null. Whether those null entries appear in
        // the output depends on the writer's serializeNulls setting.
        writer.name("bpConsensus")
        nullableAnyAdapter.toJson(writer, value.bpConsensus)
        writer.name("company")
        nullableStringAdapter.toJson(writer, value.company)
        writer.name("consensus")
        nullableAnyAdapter.toJson(writer, value.consensus)
        writer.name("currencyTypeID")
        nullableCurrencyTypeAdapter.toJson(writer, value.currencyTypeID)
        writer.name("date")
        nullableLocalDateTimeAdapter.toJson(writer, value.date)
        writer.name("eps")
        nullableDoubleAdapter.toJson(writer, value.eps)
        writer.name("epsCurrencyTypeID")
        nullableCurrencyTypeAdapter.toJson(writer, value.epsCurrencyTypeID)
        writer.name("fiscalPeriod")
        nullableIntAdapter.toJson(writer, value.fiscalPeriod)
        writer.name("fiscalYear")
        nullableIntAdapter.toJson(writer, value.fiscalYear)
        writer.name("isConfirmed")
        nullableBooleanAdapter.toJson(writer, value.isConfirmed)
        writer.name("lastEps")
        nullableDoubleAdapter.toJson(writer, value.lastEps)
        writer.name("marketCap")
        nullableLongAdapter.toJson(writer, value.marketCap)
        writer.name("periodEnding")
        nullableStringAdapter.toJson(writer, value.periodEnding)
        writer.name("reportedEPS")
        nullableDoubleAdapter.toJson(writer, value.reportedEPS)
        writer.name("sector")
        nullableSectorAdapter.toJson(writer, value.sector)
        writer.name("stockId")
        nullableIntAdapter.toJson(writer, value.stockId)
        writer.name("stockTypeId")
        nullableStockTypeIdAdapter.toJson(writer, value.stockTypeId)
        writer.name("surprise")
        nullableDoubleAdapter.toJson(writer, value.surprise)
        writer.name("ticker")
        nullableStringAdapter.toJson(writer, value.ticker)
        writer.name("timeOfDay")
        nullableIntAdapter.toJson(writer, value.timeOfDay)
        writer.name("totalIncome")
        nullableDoubleAdapter.toJson(writer, value.totalIncome)
        writer.name("totalRevenue")
        nullableDoubleAdapter.toJson(writer, value.totalRevenue)
        writer.name("ratingsAndPT")
        nullableRatingsAndPriceTargetAdapter.toJson(writer, value.ratingsAndPriceTarget)
        writer.name("bpRatingsAndPT")
        nullableRatingsAndPriceTargetAdapter.toJson(writer, value.bestPerformingRatingsAndPT)
        writer.endObject()
    }

    /**
     * Gives a fixed label that identifies this adapter in logs and error messages.
     */
    override fun toString(): String =
        buildString(50) { append("GeneratedJsonAdapter(ScreenerResponse.Data.Report)") }
}
