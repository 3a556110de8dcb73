/*
 * Converts the LastReportedEps part of a portfolio holding to and from an 18-key JSON object with
 * Moshi. Nine delegate adapters are fetched once from the Moshi instance at construction, and
 * several are shared: one String adapter serves seven keys, one Int adapter serves three and one
 * Any adapter serves two. fromJson matches each incoming key against the options table and holds
 * the decoded value in a local. It builds the object once the closing brace is consumed, so any
 * absent key leaves its field null. toJson writes all 18 keys in the table's alphabetical order.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.StockTypeId

class StockDataResponse_PortfolioHoldingData_LastReportedEpsJsonAdapter(moshi: Moshi) :
        JsonAdapter<StockDataResponse.PortfolioHoldingData.LastReportedEps>() {
    /**
     * The when in fromJson relies on these positions: index 0 is bpConsensus, 13 is stockId and 17
     * is timeOfDay. Adding or moving a name means renumbering every branch after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bpConsensus", "bpRatingsAndPT",
            "company", "consensus", "date", "eps", "isConfirmed", "lastEps", "marketCap",
            "periodEnding", "ratingsAndPT", "reportedEPS", "sector", "stockId", "stockTypeId",
            "surprise", "ticker", "timeOfDay")

    /**
     * This adapter is shared by bpConsensus and consensus, so those fields hold whatever this
     * Moshi instance decodes for an untyped value and carry no static type.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java,
            emptySet(), "bpConsensus")

    /**
     * The nested bpRatingsAndPT and ratingsAndPT objects are decoded by whatever adapters Moshi
     * resolves for their types, so changes to those types change this output too.
     */
    private val nullableBpRatingsAndPTAdapter: JsonAdapter<StockDataResponse.PortfolioHoldingData.LastReportedEps.BpRatingsAndPT?> =
            moshi.adapter(StockDataResponse.PortfolioHoldingData.LastReportedEps.BpRatingsAndPT::class.java,
            emptySet(), "bpRatingsAndPT")

    /**
     * The trailing name records only the first field that uses this adapter. The same instance
     * decodes seven keys, including eps, lastEps and reportedEPS, which therefore stay text rather
     * than numbers.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "company")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isConfirmed")

    /**
     * Only marketCap uses a Long, so a value beyond Int range such as 3000000000 still fits.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "marketCap")

    private val nullableRatingsAndPTAdapter: JsonAdapter<StockDataResponse.PortfolioHoldingData.LastReportedEps.RatingsAndPT?> =
            moshi.adapter(StockDataResponse.PortfolioHoldingData.LastReportedEps.RatingsAndPT::class.java,
            emptySet(), "ratingsAndPT")

    /**
     * This adapter serves sector, stockId and timeOfDay alike, so changing the type of any one of
     * them needs its own adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "sector")

    /**
     * StockTypeId comes from the entities package, and its JSON form is decided by the adapter
     * Moshi resolves for that type.
     */
    private val nullableStockTypeIdAdapter: JsonAdapter<StockTypeId?> =
            moshi.adapter(StockTypeId::class.java, emptySet(), "stockTypeId")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "surprise")

    override fun toString(): String {
        // Plain concatenation gives the same label shape as the landmark-price adapters, without a
        // capacity hint.
        return "GeneratedJsonAdapter(" + "StockDataResponse.PortfolioHoldingData.LastReportedEps" +
        ")"
    }

    override fun fromJson(reader: JsonReader):
            StockDataResponse.PortfolioHoldingData.LastReportedEps {
        // Every local starts null and is assigned only when its key appears, which is how absent
        // keys become null fields in the result.
        var bpConsensus: Any? = null
        var bpRatingsAndPT: StockDataResponse.PortfolioHoldingData.LastReportedEps.BpRatingsAndPT?
                = null
        var company: String? = null
        var consensus: Any? = null
        var date: String? = null
        var eps: String? = null
        var isConfirmed: Boolean? = null
        var lastEps: String? = null
        var marketCap: Long? = null
        var periodEnding: String? = null
        var ratingsAndPT: StockDataResponse.PortfolioHoldingData.LastReportedEps.RatingsAndPT? =
                null
        var reportedEPS: String? = null
        var sector: Int? = null
        var stockId: Int? = null
        var stockTypeId: StockTypeId? = null
        var surprise: Double? = null
        var ticker: String? = null
        var timeOfDay: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is decoded again and replaces the earlier value in its local.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    bpConsensus = nullableAnyAdapter.fromJson(reader)
                }
                1 -> {
                    bpRatingsAndPT = nullableBpRatingsAndPTAdapter.fromJson(reader)
                }
                2 -> {
                    company = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    consensus = nullableAnyAdapter.fromJson(reader)
                }
                4 -> {
                    date = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    eps = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    isConfirmed = nullableBooleanAdapter.fromJson(reader)
                }
                7 -> {
                    lastEps = nullableStringAdapter.fromJson(reader)
                }
                8 -> {
                    marketCap = nullableLongAdapter.fromJson(reader)
                }
                9 -> {
                    periodEnding = nullableStringAdapter.fromJson(reader)
                }
                10 -> {
                    ratingsAndPT = nullableRatingsAndPTAdapter.fromJson(reader)
                }
                11 -> {
                    reportedEPS = nullableStringAdapter.fromJson(reader)
                }
                12 -> {
                    sector = nullableIntAdapter.fromJson(reader)
                }
                13 -> {
                    stockId = nullableIntAdapter.fromJson(reader)
                }
                14 -> {
                    stockTypeId = nullableStockTypeIdAdapter.fromJson(reader)
                }
                15 -> {
                    surprise = nullableDoubleAdapter.fromJson(reader)
                }
                16 -> {
                    ticker = nullableStringAdapter.fromJson(reader)
                }
                17 -> {
                    timeOfDay = nullableIntAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // The object is built only after endObject has consumed the closing brace, so malformed
        // input throws before any LastReportedEps exists.
        return StockDataResponse.PortfolioHoldingData.LastReportedEps(
                bpConsensus = bpConsensus,
                bpRatingsAndPT = bpRatingsAndPT,
                company = company,
                consensus = consensus,
                date = date,
                eps = eps,
                isConfirmed = isConfirmed,
                lastEps = lastEps,
                marketCap = marketCap,
                periodEnding = periodEnding,
                ratingsAndPT = ratingsAndPT,
                reportedEPS = reportedEPS,
                sector = sector,
                stockId = stockId,
                stockTypeId = stockTypeId,
                surprise = surprise,
                ticker = ticker,
                timeOfDay = timeOfDay
                )
    }

    override fun toJson(writer: JsonWriter,
            value: StockDataResponse.PortfolioHoldingData.LastReportedEps?) {
        // Failing before beginObject means a null value never leaves a half-open object in the
        // writer.
        if (value == null) {
            throw
                    NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every one of the 18 keys is written even when its value is null. How that null appears
        // in the output is left to the delegate adapter and the writer's own settings.
        writer.beginObject()
        writer.name("bpConsensus")
        nullableAnyAdapter.toJson(writer, value.bpConsensus)
        writer.name("bpRatingsAndPT")
        nullableBpRatingsAndPTAdapter.toJson(writer, value.bpRatingsAndPT)
        writer.name("company")
        nullableStringAdapter.toJson(writer, value.company)
        writer.name("consensus")
        nullableAnyAdapter.toJson(writer, value.consensus)
        writer.name("date")
        nullableStringAdapter.toJson(writer, value.date)
        writer.name("eps")
        nullableStringAdapter.toJson(writer, value.eps)
        writer.name("isConfirmed")
        nullableBooleanAdapter.toJson(writer, value.isConfirmed)
        writer.name("lastEps")
        nullableStringAdapter.toJson(writer, value.lastEps)
        writer.name("marketCap")
        nullableLongAdapter.toJson(writer, value.marketCap)
        writer.name("periodEnding")
        nullableStringAdapter.toJson(writer, value.periodEnding)
        writer.name("ratingsAndPT")
        nullableRatingsAndPTAdapter.toJson(writer, value.ratingsAndPT)
        writer.name("reportedEPS")
        nullableStringAdapter.toJson(writer, value.reportedEPS)
        writer.name("sector")
        nullableIntAdapter.toJson(writer, value.sector)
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
        writer.endObject()
    }
}
