/*
 * Maps the LastReportedEps earnings record between JSON and its Kotlin class through Moshi. The
 * constructor looks up one adapter per value type from the supplied Moshi instance, and several
 * keys share an adapter when their types match. fromJson matches each incoming key to an index in
 * an eighteen-name option table, stores the decoded value in a local variable and skips unknown
 * keys. It then passes all eighteen locals to the constructor by position. toJson writes the same
 * eighteen keys in the same order, so a written object reads back into the same fields.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.StockTypeId

class StockDataResponse_PortfolioHoldingData_LastReportedEpsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StockDataResponse.PortfolioHoldingData.LastReportedEps>() {

    /**
     * The order here fixes the index of every key: "bpConsensus" is 0 and "timeOfDay" is 17, and
     * the when in fromJson relies on exactly that numbering.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("bpConsensus", "bpRatingsAndPT", "company", "consensus", "date",
                "eps", "isConfirmed", "lastEps", "marketCap", "periodEnding", "ratingsAndPT",
                "reportedEPS", "sector", "stockId", "stockTypeId", "surprise", "ticker",
                "timeOfDay")

    /**
     * Both bpConsensus and consensus go through Moshi's untyped adapter, so a JSON number arrives
     * as a Double, an object as a Map and an array as a List.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> =
        moshi.adapter(Any::class.java, emptySet(), "bpConsensus")

    private val nullableBpRatingsAndPTAdapter:
            JsonAdapter<StockDataResponse.PortfolioHoldingData.LastReportedEps.BpRatingsAndPT?> =
        moshi.adapter(StockDataResponse.PortfolioHoldingData.LastReportedEps.BpRatingsAndPT::class.java,
            emptySet(), "bpRatingsAndPT")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "company")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isConfirmed")

    /**
     * Only marketCap uses a Long, and the other whole-number keys go through the Int adapter.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "marketCap")

    private val nullableRatingsAndPTAdapter: JsonAdapter<StockDataResponse.PortfolioHoldingData.LastReportedEps.RatingsAndPT?> =
        moshi.adapter(StockDataResponse.PortfolioHoldingData.LastReportedEps.RatingsAndPT::class.java, emptySet(),
            "ratingsAndPT")

    /**
     * Shared by sector, stockId and timeOfDay. Moshi's Int reading rejects a value with a fraction
     * or one outside the Int range with a JsonDataException, which ends the whole read.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "sector")

    /**
     * StockTypeId is decoded by whatever adapter the Moshi instance holds for that type.
     */
    private val nullableStockTypeIdAdapter: JsonAdapter<StockTypeId?> =
        moshi.adapter(StockTypeId::class.java, emptySet(), "stockTypeId")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "surprise")

    override fun fromJson(reader: JsonReader): StockDataResponse.PortfolioHoldingData.LastReportedEps {
        // Every local starts null, so any key missing from the input yields a null constructor
        // argument rather than an error.
        var bpConsensus: Any? = null
        var bpRatingsAndPT: StockDataResponse.PortfolioHoldingData.LastReportedEps.BpRatingsAndPT? =
            null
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
            // A repeated key overwrites its earlier value. For
            // {"ticker":"ABC","sector":4,"foo":1}, the indices 16, 12 and -1 set ticker and sector
            // and skip foo.
            when (reader.selectName(options)) {
                0 -> bpConsensus = nullableAnyAdapter.fromJson(reader)
                1 -> bpRatingsAndPT = nullableBpRatingsAndPTAdapter.fromJson(reader)
                2 -> company = nullableStringAdapter.fromJson(reader)
                3 -> consensus = nullableAnyAdapter.fromJson(reader)
                4 -> date = nullableStringAdapter.fromJson(reader)
                5 -> eps = nullableStringAdapter.fromJson(reader)
                6 -> isConfirmed = nullableBooleanAdapter.fromJson(reader)
                7 -> lastEps = nullableStringAdapter.fromJson(reader)
                8 -> marketCap = nullableLongAdapter.fromJson(reader)
                9 -> periodEnding = nullableStringAdapter.fromJson(reader)
                10 -> ratingsAndPT = nullableRatingsAndPTAdapter.fromJson(reader)
                11 -> reportedEPS = nullableStringAdapter.fromJson(reader)
                12 -> sector = nullableIntAdapter.fromJson(reader)
                13 -> stockId = nullableIntAdapter.fromJson(reader)
                14 -> stockTypeId = nullableStockTypeIdAdapter.fromJson(reader)
                15 -> surprise = nullableDoubleAdapter.fromJson(reader)
                16 -> ticker = nullableStringAdapter.fromJson(reader)
                17 -> timeOfDay = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are positional, so their order must match the constructor's parameter order.
        // Many are String? or Int?, and a swap among those would compile and silently misplace
        // values.
        return StockDataResponse.PortfolioHoldingData.LastReportedEps(
            bpConsensus,
            bpRatingsAndPT,
            company,
            consensus,
            date,
            eps,
            isConfirmed,
            lastEps,
            marketCap,
            periodEnding,
            ratingsAndPT,
            reportedEPS,
            sector,
            stockId,
            stockTypeId,
            surprise,
            ticker,
            timeOfDay
        )
    }

    override fun toJson(writer: JsonWriter,
            value_: StockDataResponse.PortfolioHoldingData.LastReportedEps?) {
        // The null check runs before beginObject, so nothing is emitted when it fails.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bpConsensus")
        // Null properties are still named here, and the writer's serializeNulls setting decides
        // whether such pairs appear in the output.
        nullableAnyAdapter.toJson(writer, value_.bpConsensus)

        writer.name("bpRatingsAndPT")
        nullableBpRatingsAndPTAdapter.toJson(writer, value_.bpRatingsAndPT)

        writer.name("company")
        nullableStringAdapter.toJson(writer, value_.company)

        writer.name("consensus")
        nullableAnyAdapter.toJson(writer, value_.consensus)

        writer.name("date")
        nullableStringAdapter.toJson(writer, value_.date)

        writer.name("eps")
        nullableStringAdapter.toJson(writer, value_.eps)

        writer.name("isConfirmed")
        nullableBooleanAdapter.toJson(writer, value_.isConfirmed)

        writer.name("lastEps")
        nullableStringAdapter.toJson(writer, value_.lastEps)

        writer.name("marketCap")
        nullableLongAdapter.toJson(writer, value_.marketCap)

        writer.name("periodEnding")
        nullableStringAdapter.toJson(writer, value_.periodEnding)

        writer.name("ratingsAndPT")
        nullableRatingsAndPTAdapter.toJson(writer, value_.ratingsAndPT)

        writer.name("reportedEPS")
        nullableStringAdapter.toJson(writer, value_.reportedEPS)

        writer.name("sector")
        nullableIntAdapter.toJson(writer, value_.sector)

        writer.name("stockId")
        nullableIntAdapter.toJson(writer, value_.stockId)

        writer.name("stockTypeId")
        nullableStockTypeIdAdapter.toJson(writer, value_.stockTypeId)

        writer.name("surprise")
        nullableDoubleAdapter.toJson(writer, value_.surprise)

        writer.name("ticker")
        nullableStringAdapter.toJson(writer, value_.ticker)

        writer.name("timeOfDay")
        nullableIntAdapter.toJson(writer, value_.timeOfDay)

        writer.endObject()
    }

    /**
     * Returns a fixed label naming the handled type, never any field values.
     */
    override fun toString(): String =
        "GeneratedJsonAdapter(StockDataResponse.PortfolioHoldingData.LastReportedEps)"
}
