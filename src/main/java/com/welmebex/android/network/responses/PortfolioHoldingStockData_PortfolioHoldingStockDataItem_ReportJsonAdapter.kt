/*
 * Converts a Report between a JSON object and the Kotlin value, with the same read and write
 * pattern as the other holding adapters. Six delegate adapters are resolved from Moshi at
 * construction and shared by every field of their type. fromJson matches each key by its position
 * in options, stores it in a nullable local and then builds the Report. toJson writes the fourteen
 * keys back in the same order. A null Report is rejected rather than written.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.Sector
import java.lang.reflect.Constructor
import java.time.LocalDateTime

class PortfolioHoldingStockData_PortfolioHoldingStockDataItem_ReportJsonAdapter(moshi: Moshi) :
    JsonAdapter<PortfolioHoldingStockData.PortfolioHoldingStockDataItem.Report>() {
    /**
     * The positions 0 to 13 in this list are the branch numbers in fromJson, so adding or
     * reordering a name means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "company",
        "date", "eps", "isConfirmed", "lastEps", "marketCap", "periodEnding", "reportedEPS", "sector",
        "stockId", "stockTypeId", "surprise", "ticker", "timeOfDay",
    )

    /**
     * The String adapter handles six fields: company, eps, lastEps, periodEnding, reportedEPS and
     * ticker.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "company")

    private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
        moshi.adapter(LocalDateTime::class.java, emptySet(), "date")

    /**
     * Boxed Boolean, so an absent or null "isConfirmed" stays null and is not turned into false.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isConfirmed")

    /**
     * Used for both marketCap and surprise, which are read as numbers while the EPS fields are
     * read as text.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "marketCap")

    private val nullableSectorAdapter: JsonAdapter<Sector?> =
        moshi.adapter(Sector::class.java, emptySet(), "sector")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "stockId")

    @Volatile
    private var constructorRef: Constructor<PortfolioHoldingStockData.PortfolioHoldingStockDataItem.Report>? = null

    /**
     * Missing keys leave their property null, and a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): PortfolioHoldingStockData.PortfolioHoldingStockDataItem.Report {
        var company: String? = null
        var date: LocalDateTime? = null
        var eps: String? = null
        var isConfirmed: Boolean? = null
        var lastEps: String? = null
        var marketCap: Double? = null
        var periodEnding: String? = null
        var reportedEPS: String? = null
        var sector: Sector? = null
        var stockId: Int? = null
        var stockTypeId: Int? = null
        var surprise: Double? = null
        var ticker: String? = null
        var timeOfDay: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> company = nullableStringAdapter.fromJson(reader)

                1 -> date = nullableLocalDateTimeAdapter.fromJson(reader)

                // eps, lastEps and reportedEPS are held as strings; Moshi's nextString returns a
                // JSON number in its text form, so a value of 1.25 arrives as "1.25".
                2 -> eps = nullableStringAdapter.fromJson(reader)

                3 -> isConfirmed = nullableBooleanAdapter.fromJson(reader)

                4 -> lastEps = nullableStringAdapter.fromJson(reader)

                5 -> marketCap = nullableDoubleAdapter.fromJson(reader)

                6 -> periodEnding = nullableStringAdapter.fromJson(reader)

                7 -> reportedEPS = nullableStringAdapter.fromJson(reader)

                8 -> sector = nullableSectorAdapter.fromJson(reader)

                9 -> stockId = nullableIntAdapter.fromJson(reader)

                10 -> stockTypeId = nullableIntAdapter.fromJson(reader)

                11 -> surprise = nullableDoubleAdapter.fromJson(reader)

                12 -> ticker = nullableStringAdapter.fromJson(reader)

                // timeOfDay is read with nextInt, so a value that is not a whole number, such as
                // 1.5, makes the whole Report fail to parse.
                13 -> timeOfDay = nullableIntAdapter.fromJson(reader)

                -1 -> {
                    // The name and value of an unknown key are both skipped, so an extra field the
                    // type does not model is ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PortfolioHoldingStockData.PortfolioHoldingStockDataItem.Report(
            company = company,
            date = date,
            eps = eps,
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
        )
    }

    /**
     * Every property is passed to its adapter, null ones included, in the same key order that
     * options uses.
     */
    override fun toJson(writer: JsonWriter, value_: PortfolioHoldingStockData.PortfolioHoldingStockDataItem.Report?) {
        if (value_ == null) {
            // A null Report is never written; callers that may hold null must wrap this adapter
            // with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("company")
        nullableStringAdapter.toJson(writer, value_.company)
        writer.name("date")
        nullableLocalDateTimeAdapter.toJson(writer, value_.date)
        writer.name("eps")
        nullableStringAdapter.toJson(writer, value_.eps)
        writer.name("isConfirmed")
        nullableBooleanAdapter.toJson(writer, value_.isConfirmed)
        writer.name("lastEps")
        nullableStringAdapter.toJson(writer, value_.lastEps)
        writer.name("marketCap")
        nullableDoubleAdapter.toJson(writer, value_.marketCap)
        writer.name("periodEnding")
        nullableStringAdapter.toJson(writer, value_.periodEnding)
        writer.name("reportedEPS")
        nullableStringAdapter.toJson(writer, value_.reportedEPS)
        writer.name("sector")
        nullableSectorAdapter.toJson(writer, value_.sector)
        writer.name("stockId")
        nullableIntAdapter.toJson(writer, value_.stockId)
        writer.name("stockTypeId")
        nullableIntAdapter.toJson(writer, value_.stockTypeId)
        writer.name("surprise")
        nullableDoubleAdapter.toJson(writer, value_.surprise)
        writer.name("ticker")
        nullableStringAdapter.toJson(writer, value_.ticker)
        writer.name("timeOfDay")
        nullableIntAdapter.toJson(writer, value_.timeOfDay)
        writer.endObject()
    }

    /**
     * The capacity 84 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 62 for
     * the type name and 1 for ')'.
     */
    override fun toString(): String = buildString(84) {
        append("GeneratedJsonAdapter(").append("PortfolioHoldingStockData.PortfolioHoldingStockDataItem.Report").append(')')
    }
}
