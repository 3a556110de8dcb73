/*
 * Maps the eighteen-key JSON object for PortfolioHoldingData.NextEarningsReport to and from the
 * Kotlin type. At construction it asks the Moshi instance for one adapter per value type, and
 * fields of the same type share that adapter: the String adapter serves five keys, the Int adapter
 * three and the Any adapter four. fromJson fills one local per key and builds the report only
 * after the object closes. toJson writes all eighteen keys in the same order as options. Nested
 * rating objects go to whatever adapters Moshi returns for those types.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.StockTypeId
import java.time.LocalDateTime

/**
 * @see StockDataResponse.PortfolioHoldingData.NextEarningsReport
 */
public class StockDataResponse_PortfolioHoldingData_NextEarningsReportJsonAdapter(moshi: Moshi) :
        JsonAdapter<StockDataResponse.PortfolioHoldingData.NextEarningsReport>() {
    /**
     * Each name's index is its branch number in fromJson; for example "marketCap" is index 8 and
     * lands in marketCap. Inserting a name shifts every later index, so the when branches must
     * move with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bpConsensus", "bpRatingsAndPT", "company",
            "consensus", "date", "eps", "isConfirmed", "lastEps", "marketCap", "periodEnding", "ratingsAndPT",
            "reportedEPS", "sector", "stockId", "stockTypeId", "surprise", "ticker", "timeOfDay")

    /**
     * Shared by bpConsensus, consensus, reportedEPS and surprise, whose values keep their JSON
     * shape instead of being checked against a type.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(), "bpConsensus")

    private val nullableBpRatingsAndPTAdapter: JsonAdapter<StockDataResponse.PortfolioHoldingData.NextEarningsReport.BpRatingsAndPT?> =
            moshi.adapter(StockDataResponse.PortfolioHoldingData.NextEarningsReport.BpRatingsAndPT::class.java, emptySet(),
            "bpRatingsAndPT")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "company")

    /**
     * Moshi has no built-in adapter for java.time types, so the Moshi passed in must have a
     * LocalDateTime adapter registered or this lookup throws during construction. The registered
     * adapter decides which date format is accepted.
     */
    private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> = moshi.adapter(LocalDateTime::class.java,
        emptySet(), "date")

    /**
     * javaObjectType asks for the boxed java.lang.Boolean, whose standard adapter accepts JSON
     * null, which lets the field be Boolean?.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
            "isConfirmed")

    /**
     * marketCap needs Long because a value such as 3000000000 is above Int's maximum of 2147483647
     * and would not fit the Int adapter.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "marketCap")

    private val nullableRatingsAndPTAdapter: JsonAdapter<StockDataResponse.PortfolioHoldingData.NextEarningsReport.RatingsAndPT?> =
            moshi.adapter(StockDataResponse.PortfolioHoldingData.NextEarningsReport.RatingsAndPT::class.java, emptySet(),
            "ratingsAndPT")

    /**
     * Shared by sector, stockId and timeOfDay. The standard Int adapter rejects values with a
     * fraction or outside the Int range, such as 1.5, rather than rounding them.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "sector")

    private val nullableStockTypeIdAdapter: JsonAdapter<StockTypeId?> = moshi.adapter(StockTypeId::class.java,
        emptySet(), "stockTypeId")

    override fun toString(): String = buildString(79) {
        append("GeneratedJsonAdapter(").append("StockDataResponse.PortfolioHoldingData.NextEarningsReport").append(')')
    }

    override fun fromJson(reader: JsonReader): StockDataResponse.PortfolioHoldingData.NextEarningsReport {
        // Every local starts null and none is required, so a key missing from the JSON stays null
        // in the result, and a key that repeats keeps its last value.
        var bpConsensus: Any? = null
        var bpRatingsAndPT: StockDataResponse.PortfolioHoldingData.NextEarningsReport.BpRatingsAndPT? = null
        var company: String? = null
        var consensus: Any? = null
        var date: LocalDateTime? = null
        var eps: String? = null
        var isConfirmed: Boolean? = null
        var lastEps: String? = null
        var marketCap: Long? = null
        var periodEnding: String? = null
        var ratingsAndPT: StockDataResponse.PortfolioHoldingData.NextEarningsReport.RatingsAndPT? = null
        var reportedEPS: Any? = null
        var sector: Int? = null
        var stockId: Int? = null
        var stockTypeId: StockTypeId? = null
        var surprise: Any? = null
        var ticker: String? = null
        var timeOfDay: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> bpConsensus = nullableAnyAdapter.fromJson(reader)
                1 -> bpRatingsAndPT = nullableBpRatingsAndPTAdapter.fromJson(reader)
                2 -> company = nullableStringAdapter.fromJson(reader)
                3 -> consensus = nullableAnyAdapter.fromJson(reader)
                4 -> date = nullableLocalDateTimeAdapter.fromJson(reader)
                5 -> eps = nullableStringAdapter.fromJson(reader)
                6 -> isConfirmed = nullableBooleanAdapter.fromJson(reader)
                7 -> lastEps = nullableStringAdapter.fromJson(reader)
                8 -> marketCap = nullableLongAdapter.fromJson(reader)
                9 -> periodEnding = nullableStringAdapter.fromJson(reader)
                10 -> ratingsAndPT = nullableRatingsAndPTAdapter.fromJson(reader)
                11 -> reportedEPS = nullableAnyAdapter.fromJson(reader)
                12 -> sector = nullableIntAdapter.fromJson(reader)
                13 -> stockId = nullableIntAdapter.fromJson(reader)
                14 -> stockTypeId = nullableStockTypeIdAdapter.fromJson(reader)
                15 -> surprise = nullableAnyAdapter.fromJson(reader)
                16 -> ticker = nullableStringAdapter.fromJson(reader)
                17 -> timeOfDay = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // An unmatched name is still pending after selectName, so the name is skipped
                    // first and then its whole value, nested objects included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The report is built only after the loop, so if any field adapter throws, no partly
        // filled report is returned.
        reader.endObject()
        return StockDataResponse.PortfolioHoldingData.NextEarningsReport(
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
                        value: StockDataResponse.PortfolioHoldingData.NextEarningsReport?) {
        // A null report throws instead of being written as JSON null; wrapping with nullSafe()
        // handles that case.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eighteen names are written on every call, including names whose field value is null.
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
        nullableLocalDateTimeAdapter.toJson(writer, value.date)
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
        nullableAnyAdapter.toJson(writer, value.reportedEPS)
        writer.name("sector")
        nullableIntAdapter.toJson(writer, value.sector)
        writer.name("stockId")
        nullableIntAdapter.toJson(writer, value.stockId)
        writer.name("stockTypeId")
        nullableStockTypeIdAdapter.toJson(writer, value.stockTypeId)
        writer.name("surprise")
        nullableAnyAdapter.toJson(writer, value.surprise)
        writer.name("ticker")
        nullableStringAdapter.toJson(writer, value.ticker)
        writer.name("timeOfDay")
        nullableIntAdapter.toJson(writer, value.timeOfDay)
        writer.endObject()
    }
}
