/*
 * Converts between a JSON object and a PortfolioInfoResponse.PortfolioEvents.Earning in both
 * directions, using Moshi's streaming reader and writer. The constructor resolves one delegate
 * adapter per value type from the supplied Moshi instance, and fromJson and toJson hand each field
 * to the delegate for its type, so fields of the same type share one delegate. Reading collects
 * the fields into locals and builds the Earning only after the closing brace is consumed. Writing
 * emits all ten names in a fixed order.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.Sector
import java.time.LocalDateTime

@Suppress("unused")
class PortfolioInfoResponse_PortfolioEvents_EarningJsonAdapter(moshi: Moshi) :
    JsonAdapter<PortfolioInfoResponse.PortfolioEvents.Earning>() {
    /**
     * Positions in this list are the indexes that selectName returns, so the order must match the
     * when branches in fromJson: company is 0 and ticker is 9.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("company", "date", "eps", "lastEps", "marketCap",
            "periodEnding", "sector", "stockId", "stockTypeId", "ticker")

    /**
     * This one delegate serves company, periodEnding and ticker alike; the field name passed here
     * does not tie it to company.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "company")

    private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
            moshi.adapter(LocalDateTime::class.java, emptySet(), "date")

    /**
     * Also serves lastEps; asking for Double's object type lets a JSON null come back as null
     * instead of failing on a primitive.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "eps")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "marketCap")

    private val nullableSectorAdapter: JsonAdapter<Sector?> = moshi.adapter(Sector::class.java,
            emptySet(), "sector")

    /**
     * Serves both stockId and stockTypeId.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "stockId")

    override fun toString(): String {
        // The builder capacity only presizes the buffer; the returned text names the adapter and
        // its target type for debugging.
        return StringBuilder(67).append("GeneratedJsonAdapter(").append("PortfolioInfoResponse.PortfolioEvents.Earning").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): PortfolioInfoResponse.PortfolioEvents.Earning? {
        // Each local stays null when its key is absent or its JSON value is null, and the Earning
        // is built with those nulls as they are.
        var company: String? = null
        var date: LocalDateTime? = null
        var eps: Double? = null
        var lastEps: Double? = null
        var marketCap: Long? = null
        var periodEnding: String? = null
        var sector: Sector? = null
        var stockId: Int? = null
        var stockTypeId: Int? = null
        var ticker: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice is read twice, and the later value overwrites the earlier
            // one.
            when (reader.selectName(options)) {
                0 -> company = nullableStringAdapter.fromJson(reader)
                1 -> date = nullableLocalDateTimeAdapter.fromJson(reader)
                2 -> eps = nullableDoubleAdapter.fromJson(reader)
                3 -> lastEps = nullableDoubleAdapter.fromJson(reader)
                4 -> marketCap = nullableLongAdapter.fromJson(reader)
                5 -> periodEnding = nullableStringAdapter.fromJson(reader)
                6 -> sector = nullableSectorAdapter.fromJson(reader)
                7 -> stockId = nullableIntAdapter.fromJson(reader)
                8 -> stockTypeId = nullableIntAdapter.fromJson(reader)
                9 -> ticker = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name has to be skipped before the value, which leaves the reader
                    // positioned at the next key.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, so it must come after the loop has drained every name.
        reader.endObject()
        return PortfolioInfoResponse.PortfolioEvents.Earning(
                company = company,
                date = date,
                eps = eps,
                lastEps = lastEps,
                marketCap = marketCap,
                periodEnding = periodEnding,
                sector = sector,
                stockId = stockId,
                stockTypeId = stockTypeId,
                ticker = ticker
        )
    }

    override fun toJson(writer: JsonWriter, value: PortfolioInfoResponse.PortfolioEvents.Earning?) {
        if (value == null) {
            // A null value throws here instead of being written as JSON null; callers that need
            // nulls wrap this adapter with nullSafe().
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every field is written, including null ones; whether a null pair actually appears in the
        // output depends on the writer's serializeNulls setting.
        writer.name("company")
        nullableStringAdapter.toJson(writer, value.company)
        writer.name("date")
        nullableLocalDateTimeAdapter.toJson(writer, value.date)
        writer.name("eps")
        nullableDoubleAdapter.toJson(writer, value.eps)
        writer.name("lastEps")
        nullableDoubleAdapter.toJson(writer, value.lastEps)
        writer.name("marketCap")
        nullableLongAdapter.toJson(writer, value.marketCap)
        writer.name("periodEnding")
        nullableStringAdapter.toJson(writer, value.periodEnding)
        writer.name("sector")
        nullableSectorAdapter.toJson(writer, value.sector)
        writer.name("stockId")
        nullableIntAdapter.toJson(writer, value.stockId)
        writer.name("stockTypeId")
        nullableIntAdapter.toJson(writer, value.stockTypeId)
        writer.name("ticker")
        nullableStringAdapter.toJson(writer, value.ticker)
        // Closes the object opened above; beginObject and endObject must stay paired or the writer
        // rejects the document.
        writer.endObject()
    }
}
