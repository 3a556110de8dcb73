/*
 * Maps the Report entry of a screener response between JSON and ScreenerResponse.Data.Report for
 * Moshi, covering twenty-four keys. At construction it fetches one adapter per value type from the
 * Moshi instance, and fields of the same type share it, so currencyTypeID and epsCurrencyTypeID
 * both go through the CurrencyType adapter. fromJson walks the object once, dispatches each key by
 * its index in options and skips unknown keys. It then builds the Report from whatever it found
 * and leaves the rest null. toJson emits all twenty-four keys under the same names, including the
 * short ratingsAndPT and bpRatingsAndPT keys for the two rating properties.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.Sector
import com.welmebex.android.entities.StockTypeId

import java.time.LocalDateTime

class ScreenerResponse_Data_ReportJsonAdapter(moshi: Moshi) : JsonAdapter<ScreenerResponse.Data.Report>() {

    /**
     * Each name's position is its selectName index, from 0 for bpConsensus through 23 for
     * bpRatingsAndPT; inserting or reordering a name shifts every later branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "bpConsensus",
            "company",
            "consensus",
            "currencyTypeID",
            "date",
            "eps",
            "epsCurrencyTypeID",
            "fiscalPeriod",
            "fiscalYear",
            "isConfirmed",
            "lastEps",
            "marketCap",
            "periodEnding",
            "reportedEPS",
            "sector",
            "stockId",
            "stockTypeId",
            "surprise",
            "ticker",
            "timeOfDay",
            "totalIncome",
            "totalRevenue",
            "ratingsAndPT",
            "bpRatingsAndPT")

    /**
     * Typed Any, so bpConsensus and consensus keep whatever JSON shape arrives; with Moshi's
     * standard object adapter an object becomes a Map, an array becomes a List and a number
     * becomes a Double.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(), "bpConsensus")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "company")

    /**
     * The CurrencyType, Sector and StockTypeId adapters come from the Moshi instance, so how their
     * JSON values map to those types is decided by what is registered there.
     */
    private val nullableCurrencyTypeAdapter: JsonAdapter<CurrencyType?> = moshi.adapter(CurrencyType::class.java, emptySet(), "currencyTypeID")

    private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> = moshi.adapter(LocalDateTime::class.java, emptySet(), "date")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "eps")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "fiscalPeriod")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isConfirmed")

    /**
     * marketCap is read as a Long, so values beyond Int range still fit; a fractional number here
     * fails instead of being truncated.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "marketCap")

    private val nullableSectorAdapter: JsonAdapter<Sector?> = moshi.adapter(Sector::class.java, emptySet(), "sector")

    private val nullableStockTypeIdAdapter: JsonAdapter<StockTypeId?> = moshi.adapter(StockTypeId::class.java, emptySet(), "stockTypeId")

    /**
     * One adapter serves both the ratingsAndPT key and the bpRatingsAndPT key, because both
     * properties hold a Report.RatingsAndPriceTarget.
     */
    private val nullableRatingsAndPriceTargetAdapter: JsonAdapter<ScreenerResponse.Data.Report.RatingsAndPriceTarget?> = moshi.adapter(ScreenerResponse.Data.Report.RatingsAndPriceTarget::class.java, emptySet(), "ratingsAndPriceTarget")

    override fun toString(): String = "GeneratedJsonAdapter(" + "ScreenerResponse.Data.Report" + ")"

    override fun fromJson(reader: JsonReader): ScreenerResponse.Data.Report {
        // Every local starts null, so any key the JSON omits reaches the constructor as null
        // rather than raising an error.
        var bpConsensus: Any? = null
        var company: String? = null
        var consensus: Any? = null
        var currencyTypeID: CurrencyType? = null
        var date: LocalDateTime? = null
        var eps: Double? = null
        var epsCurrencyTypeID: CurrencyType? = null
        var fiscalPeriod: Int? = null
        var fiscalYear: Int? = null
        var isConfirmed: Boolean? = null
        var lastEps: Double? = null
        var marketCap: Long? = null
        var periodEnding: String? = null
        var reportedEPS: Double? = null
        var sector: Sector? = null
        var stockId: Int? = null
        var stockTypeId: StockTypeId? = null
        var surprise: Double? = null
        var ticker: String? = null
        var timeOfDay: Int? = null
        var totalIncome: Double? = null
        var totalRevenue: Double? = null
        var ratingsAndPriceTarget: ScreenerResponse.Data.Report.RatingsAndPriceTarget? = null
        var bestPerformingRatingsAndPT: ScreenerResponse.Data.Report.RatingsAndPriceTarget? = null
        // beginObject fails on anything other than a JSON object, including a literal null;
        // nullable Report values need the nullSafe wrapper around this adapter.
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice overwrites the earlier value, because each branch only
            // reassigns its local.
            when (reader.selectName(options)) {
                0 -> bpConsensus = nullableAnyAdapter.fromJson(reader)
                1 -> company = nullableStringAdapter.fromJson(reader)
                2 -> consensus = nullableAnyAdapter.fromJson(reader)
                3 -> currencyTypeID = nullableCurrencyTypeAdapter.fromJson(reader)
                4 -> date = nullableLocalDateTimeAdapter.fromJson(reader)
                5 -> eps = nullableDoubleAdapter.fromJson(reader)
                // Indices 3 and 6 share the CurrencyType adapter but land in separate variables,
                // so the two currencies can differ.
                6 -> epsCurrencyTypeID = nullableCurrencyTypeAdapter.fromJson(reader)
                7 -> fiscalPeriod = nullableIntAdapter.fromJson(reader)
                8 -> fiscalYear = nullableIntAdapter.fromJson(reader)
                9 -> isConfirmed = nullableBooleanAdapter.fromJson(reader)
                10 -> lastEps = nullableDoubleAdapter.fromJson(reader)
                11 -> marketCap = nullableLongAdapter.fromJson(reader)
                12 -> periodEnding = nullableStringAdapter.fromJson(reader)
                13 -> reportedEPS = nullableDoubleAdapter.fromJson(reader)
                14 -> sector = nullableSectorAdapter.fromJson(reader)
                15 -> stockId = nullableIntAdapter.fromJson(reader)
                16 -> stockTypeId = nullableStockTypeIdAdapter.fromJson(reader)
                17 -> surprise = nullableDoubleAdapter.fromJson(reader)
                18 -> ticker = nullableStringAdapter.fromJson(reader)
                19 -> timeOfDay = nullableIntAdapter.fromJson(reader)
                20 -> totalIncome = nullableDoubleAdapter.fromJson(reader)
                21 -> totalRevenue = nullableDoubleAdapter.fromJson(reader)
                // Key ratingsAndPT (index 22) fills ratingsAndPriceTarget, and bpRatingsAndPT
                // (index 23) fills bestPerformingRatingsAndPT; these Kotlin names differ from
                // their JSON keys.
                22 -> ratingsAndPriceTarget = nullableRatingsAndPriceTargetAdapter.fromJson(reader)
                23 -> bestPerformingRatingsAndPT = nullableRatingsAndPriceTargetAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName and then skipValue discard the whole unknown member, including any
                    // nested object or array, and leave the reader at the next key.
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace, so the caller's reader continues after this
        // Report.
        reader.endObject()
        return ScreenerResponse.Data.Report(
                bpConsensus = bpConsensus,
                company = company,
                consensus = consensus,
                currencyTypeID = currencyTypeID,
                date = date,
                eps = eps,
                epsCurrencyTypeID = epsCurrencyTypeID,
                fiscalPeriod = fiscalPeriod,
                fiscalYear = fiscalYear,
                isConfirmed = isConfirmed,
                lastEps = lastEps,
                marketCap = marketCap,
                periodEnding = periodEnding,
                reportedEPS = reportedEPS,
                sector = sector,
                stockId = stockId,
                stockTypeId = stockTypeId,
                surprise = surprise,
                ticker = ticker,
                timeOfDay = timeOfDay,
                totalIncome = totalIncome,
                totalRevenue = totalRevenue,
                ratingsAndPriceTarget = ratingsAndPriceTarget,
                bestPerformingRatingsAndPT = bestPerformingRatingsAndPT)
    }

    override fun toJson(writer: JsonWriter, value: ScreenerResponse.Data.Report?) {
        // Every field may be null, but the Report itself must be present, or writing stops with
        // this exception.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written under its name in options, so fromJson can read the output
        // back; null properties go through the writer's own null handling.
        writer.beginObject()
        writer.name("bpConsensus")
        // The Any adapter picks the JSON form from the value's runtime type at write time, so a
        // Map read earlier goes out as an object again.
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
        // The property ratingsAndPriceTarget goes out under the short key ratingsAndPT, the same
        // key that fromJson maps to index 22.
        writer.name("ratingsAndPT")
        nullableRatingsAndPriceTargetAdapter.toJson(writer, value.ratingsAndPriceTarget)
        // bestPerformingRatingsAndPT is written as bpRatingsAndPT; changing this key without
        // changing the options entry would stop fromJson from reading it back.
        writer.name("bpRatingsAndPT")
        nullableRatingsAndPriceTargetAdapter.toJson(writer, value.bestPerformingRatingsAndPT)
        // Closes the object opened at the top, so the writer is ready for the caller's next value.
        writer.endObject()
    }
}
