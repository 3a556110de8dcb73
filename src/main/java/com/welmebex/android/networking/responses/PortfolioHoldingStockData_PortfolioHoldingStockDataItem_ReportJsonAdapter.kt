/*
 * Reads and writes the JSON object for one Report entry of a portfolio holding. fromJson walks the
 * object's keys once and matches each against the fourteen names in options by index. It hands
 * each value to a shared per-type adapter and keeps the result in a local variable. It then builds
 * the Report through a reflected constructor that is looked up on first use and cached in
 * constructorRef. toJson writes the same fourteen names back in options order.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.welmebex.android.entities.Sector
import java.lang.reflect.Constructor
import java.time.LocalDateTime

class PortfolioHoldingStockData_PortfolioHoldingStockDataItem_ReportJsonAdapter(
    moshi: Moshi,
) :
    JsonAdapter<PortfolioHoldingStockData.PortfolioHoldingStockDataItem.Report>() {
    /**
     * Order matters here: selectName returns the position of the matched name, so 0 is company and
     * 13 is timeOfDay, and the when branches in fromJson must use the same numbering.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "company",
        "date",
        "eps",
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
    )

    /**
     * Each value type has one adapter, shared by every field of that type. This one serves
     * company, eps, lastEps, periodEnding, reportedEPS and ticker, and the last argument names
     * only the first of them.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "company",
    )

    private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> = moshi.adapter(
        LocalDateTime::class.java,
        emptySet(),
        "date",
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "isConfirmed",
    )

    /**
     * Shared by marketCap and surprise.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType,
        emptySet(),
        "marketCap",
    )

    private val nullableSectorAdapter: JsonAdapter<Sector?> = moshi.adapter(
        Sector::class.java,
        emptySet(),
        "sector",
    )

    /**
     * Shared by stockId, stockTypeId and timeOfDay.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "stockId",
    )

    @Volatile
    private var constructorRef:
        Constructor<PortfolioHoldingStockData.PortfolioHoldingStockDataItem.Report>? =
        null

    override fun toString(): String = buildString(84) {
        append("GeneratedJsonAdapter(").append("PortfolioHoldingStockData.PortfolioHoldingStockDataItem.Report")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): PortfolioHoldingStockData.PortfolioHoldingStockDataItem.Report {
        // Every field starts as null, so a key absent from the JSON reaches the constructor as
        // null.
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
        // Keys may arrive in any order, and a key given twice keeps its last value. For
        // {"ticker":"ABC","extra":1}, selectName gives 12 for ticker and -1 for extra, which is
        // then skipped.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> company = nullableStringAdapter.fromJson(reader)

                1 -> date = nullableLocalDateTimeAdapter.fromJson(reader)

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

                13 -> timeOfDay = nullableIntAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reading the volatile field once into a local means the null check and the later
        // newInstance use the same reference.
        var localConstructor = constructorRef
        if (localConstructor == null) {
            // The twenty parameter types are the fourteen JSON fields, four more properties (two
            // RatingsAndPT, two Any) that this adapter never reads, then the Int and marker taken
            // by Kotlin's synthetic default-arguments constructor; they must match Report's
            // constructor exactly or getDeclaredConstructor throws NoSuchMethodException.
            localConstructor =
                PortfolioHoldingStockData.PortfolioHoldingStockDataItem.Report::class.java.getDeclaredConstructor(
                    String::class.java,
                    LocalDateTime::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    Double::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Sector::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Double::class.javaObjectType,
                    String::class.java,
                    Int::class.javaObjectType,
                    PortfolioHoldingStockData.RatingsAndPT::class.java,
                    Any::class.java,
                    Any::class.java,
                    PortfolioHoldingStockData.RatingsAndPT::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                    .also { constructorRef = it }
        }
        // Arguments are positional and follow the lookup above: the fourteen parsed values, null
        // for the four unread properties, the int, then null in the marker slot.
        return localConstructor.newInstance(
            company,
            date,
            eps,
            isConfirmed,
            lastEps,
            marketCap,
            periodEnding,
            reportedEPS,
            sector,
            stockId,
            stockTypeId,
            surprise,
            ticker,
            timeOfDay,
            null,
            null,
            null,
            null,
            -1,
            null,
        )
    }

    /**
     * A null Report is rejected rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: PortfolioHoldingStockData.PortfolioHoldingStockDataItem.Report?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Only the fourteen names in options are written, in that order, each through the same
        // adapter fromJson uses; the four extra constructor properties are not written.
        writer.beginObject()
        writer.name("company")
        nullableStringAdapter.toJson(writer, value.company)

        writer.name("date")
        nullableLocalDateTimeAdapter.toJson(writer, value.date)

        writer.name("eps")
        nullableStringAdapter.toJson(writer, value.eps)

        writer.name("isConfirmed")
        nullableBooleanAdapter.toJson(writer, value.isConfirmed)

        writer.name("lastEps")
        nullableStringAdapter.toJson(writer, value.lastEps)

        writer.name("marketCap")
        nullableDoubleAdapter.toJson(writer, value.marketCap)

        writer.name("periodEnding")
        nullableStringAdapter.toJson(writer, value.periodEnding)

        writer.name("reportedEPS")
        nullableStringAdapter.toJson(writer, value.reportedEPS)

        writer.name("sector")
        nullableSectorAdapter.toJson(writer, value.sector)

        writer.name("stockId")
        nullableIntAdapter.toJson(writer, value.stockId)

        writer.name("stockTypeId")
        nullableIntAdapter.toJson(writer, value.stockTypeId)

        writer.name("surprise")
        nullableDoubleAdapter.toJson(writer, value.surprise)

        writer.name("ticker")
        nullableStringAdapter.toJson(writer, value.ticker)

        writer.name("timeOfDay")
        nullableIntAdapter.toJson(writer, value.timeOfDay)

        writer.endObject()
    }
}
