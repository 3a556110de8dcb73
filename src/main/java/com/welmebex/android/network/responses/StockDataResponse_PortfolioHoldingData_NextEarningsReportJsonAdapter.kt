/*
 * Converts a NextEarningsReport JSON object, with its eighteen keys, to and from the Kotlin type
 * through Moshi. Each key is read by an adapter picked for its value type, and nested rating
 * objects go to adapters for the BpRatingsAndPT and RatingsAndPT types. Adapters with the same
 * value type are shared across fields. Every lookup runs once in the constructor, so a type the
 * given Moshi cannot handle makes construction fail before any parsing. fromJson collects values
 * into locals and builds the report at the end. toJson writes all eighteen keys in the same
 * alphabetical order.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.StockTypeId
import com.welmebex.android.network.responses.StockDataResponse.PortfolioHoldingData.NextEarningsReport
import com.welmebex.android.network.responses.StockDataResponse.PortfolioHoldingData.NextEarningsReport.BpRatingsAndPT
import com.welmebex.android.network.responses.StockDataResponse.PortfolioHoldingData.NextEarningsReport.RatingsAndPT
import java.time.LocalDateTime

class StockDataResponse_PortfolioHoldingData_NextEarningsReportJsonAdapter(moshi: Moshi) :
    JsonAdapter<NextEarningsReport>() {
    /**
     * The when in fromJson numbers its branches 0 to 17 after this order, so any added, removed or
     * reordered name needs the branch numbers changed to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "bpConsensus",
            "bpRatingsAndPT",
            "company",
            "consensus",
            "date",
            "eps",
            "isConfirmed",
            "lastEps",
            "marketCap",
            "periodEnding",
            "ratingsAndPT",
            "reportedEPS",
            "sector",
            "stockId",
            "stockTypeId",
            "surprise",
            "ticker",
            "timeOfDay"
    )

    /**
     * Shared by bpConsensus, consensus, reportedEPS and surprise; these values stay untyped, so
     * callers must check their runtime type themselves.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
            "bpConsensus")

    private val nullableBpRatingsAndPTAdapter: JsonAdapter<BpRatingsAndPT?> =
            moshi.adapter(BpRatingsAndPT::class.java, emptySet(), "bpRatingsAndPT")

    /**
     * One string adapter serves company, eps, lastEps, periodEnding and ticker.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "company")

    /**
     * LocalDateTime comes from the Java platform, so the given Moshi must already know how to read
     * it for this lookup to succeed.
     */
    private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> = moshi.adapter(
            LocalDateTime::class.java, emptySet(), "date")

    /**
     * javaObjectType asks for the boxed Boolean, so a JSON null can be stored; the primitive class
     * could not represent a missing value.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isConfirmed")

    /**
     * marketCap alone is read as Long, so values above the Int range are kept.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "marketCap")

    /**
     * This RatingsAndPT is the one nested in NextEarningsReport, a different type from the
     * same-named class under LastReportedEps.
     */
    private val nullableRatingsAndPTAdapter: JsonAdapter<RatingsAndPT?> =
            moshi.adapter(RatingsAndPT::class.java, emptySet(), "ratingsAndPT")

    /**
     * Shared by sector, stockId and timeOfDay, all boxed Ints for the same null reason as the
     * Boolean adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "sector")

    private val nullableStockTypeIdAdapter: JsonAdapter<StockTypeId?> =
            moshi.adapter(StockTypeId::class.java, emptySet(), "stockTypeId")

    /**
     * Every field starts as null and changes only when its key appears, so a report with only
     * {"ticker":"A"} comes back with seventeen null fields.
     */
    override fun fromJson(reader: JsonReader): NextEarningsReport {
        var bpConsensus: Any? = null
        var bpRatingsAndPT: BpRatingsAndPT? = null
        var company: String? = null
        var consensus: Any? = null
        var date: LocalDateTime? = null
        var eps: String? = null
        var isConfirmed: Boolean? = null
        var lastEps: String? = null
        var marketCap: Long? = null
        var periodEnding: String? = null
        var ratingsAndPT: RatingsAndPT? = null
        var reportedEPS: Any? = null
        var sector: Int? = null
        var stockId: Int? = null
        var stockTypeId: StockTypeId? = null
        var surprise: Any? = null
        var ticker: String? = null
        var timeOfDay: Int? = null

        // A JSON null or non-object here makes beginObject throw, because this method has no null
        // handling of its own.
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
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Closes the object only after hasNext returns false, so any unknown keys have already
        // been skipped.
        reader.endObject()
        return NextEarningsReport(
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

    /**
     * Every field is written even when null; whether a null key actually appears in the output
     * depends on the writer's null-serialization setting.
     */
    override fun toJson(writer: JsonWriter, value: NextEarningsReport?) {
        // Callers that may hold a null report should use nullSafe() rather than calling this
        // directly.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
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

    /**
     * 79 is the exact length: a 21-character prefix, a 57-character type name and one parenthesis.
     */
    override fun toString(): String = buildString(79) {
        append("GeneratedJsonAdapter(").append("StockDataResponse.PortfolioHoldingData.NextEarningsReport").append(')')
    }
}
