/*
 * Converts a NextDividendDate between a JSON object and the Kotlin value, using the Moshi
 * JsonAdapter API. The constructor asks the given Moshi for one delegate adapter per value type.
 * fromJson and toJson then route every field through the delegate for its type. Parsing fills
 * nullable locals keyed by the position of each name in options, then builds the object in one
 * constructor call. Writing emits the same twenty keys in the same order, so the JSON key "yield"
 * round-trips through the divYield property.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.Sector
import java.lang.reflect.Constructor
import java.time.LocalDateTime

/**
 * Every delegate adapter is looked up once, here at construction, and then reused for each read
 * and write, so building this adapter fails early if Moshi cannot supply one of them.
 */
class PortfolioHoldingStockData_PortfolioHoldingStockDataItem_NextDividendDateJsonAdapter(moshi: Moshi) :
    JsonAdapter<PortfolioHoldingStockData.PortfolioHoldingStockDataItem.NextDividendDate>() {
    /**
     * selectName returns the position of a matched name in this list, so the order here must match
     * the numbered branches in fromJson; "amount" is 0 and "yield" is 19.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "amount", "announceDate",
        "annualizedPayout", "bpRatingsAndPT", "company", "eps", "exDate", "growthSinceDate", "marketCap",
        "payDate", "payoutInterval", "payoutRatio",
        "ratingsAndPT", "recDate", "sector", "sectorYield", "stockId", "stockTypeId", "ticker", "yield",
    )

    /**
     * One Double adapter serves all seven Double fields, not only "amount"; the name passed here
     * is only the label Moshi uses for this lookup.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "amount")

    /**
     * Moshi has no built-in java.time support, so this lookup needs a LocalDateTime adapter
     * registered on the Moshi passed in, and the same adapter handles all five date fields.
     */
    private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
        moshi.adapter(LocalDateTime::class.java, emptySet(), "announceDate")

    /**
     * Both rating fields, "bpRatingsAndPT" and "ratingsAndPT", are parsed by this one
     * nested-object adapter.
     */
    private val nullableRatingsAndPTAdapter: JsonAdapter<PortfolioHoldingStockData.RatingsAndPT?> =
        moshi.adapter(
            PortfolioHoldingStockData.RatingsAndPT::class.java,
            emptySet(),
            "bpRatingsAndPT"
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "company")

    /**
     * Moshi's Int adapter reads with nextInt, so a value such as 2.5 in payoutInterval, stockId or
     * stockTypeId makes parsing fail instead of rounding.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "payoutInterval")

    private val nullableSectorAdapter: JsonAdapter<Sector?> =
        moshi.adapter(Sector::class.java, emptySet(), "sector")

    @Volatile
    private var constructorRef: Constructor<PortfolioHoldingStockData.PortfolioHoldingStockDataItem.NextDividendDate>? = null

    /**
     * Every field starts as null, so a key that is missing or has a JSON null ends up as a null
     * property. If a key appears twice, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): PortfolioHoldingStockData.PortfolioHoldingStockDataItem.NextDividendDate {
        var amount: Double? = null
        var announceDate: LocalDateTime? = null
        var annualizedPayout: Double? = null
        var bpRatingsAndPT: PortfolioHoldingStockData.RatingsAndPT? = null
        var company: String? = null
        var eps: Double? = null
        var exDate: LocalDateTime? = null
        var growthSinceDate: LocalDateTime? = null
        var marketCap: Double? = null
        var payDate: LocalDateTime? = null
        var payoutInterval: Int? = null
        var payoutRatio: Double? = null
        var ratingsAndPT: PortfolioHoldingStockData.RatingsAndPT? = null
        var recDate: LocalDateTime? = null
        var sector: Sector? = null
        var sectorYield: Double? = null
        var stockId: Int? = null
        var stockTypeId: Int? = null
        var ticker: String? = null
        var `yield`: Double? = null
        reader.beginObject()
        // Each pass reads exactly one name/value pair, so every branch must consume its value or
        // the reader would get out of step.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> amount = nullableDoubleAdapter.fromJson(reader)

                1 -> announceDate = nullableLocalDateTimeAdapter.fromJson(reader)

                2 -> annualizedPayout = nullableDoubleAdapter.fromJson(reader)

                3 -> bpRatingsAndPT = nullableRatingsAndPTAdapter.fromJson(reader)

                4 -> company = nullableStringAdapter.fromJson(reader)

                5 -> eps = nullableDoubleAdapter.fromJson(reader)

                6 -> exDate = nullableLocalDateTimeAdapter.fromJson(reader)

                7 -> growthSinceDate = nullableLocalDateTimeAdapter.fromJson(reader)

                8 -> marketCap = nullableDoubleAdapter.fromJson(reader)

                9 -> payDate = nullableLocalDateTimeAdapter.fromJson(reader)

                10 -> payoutInterval = nullableIntAdapter.fromJson(reader)

                11 -> payoutRatio = nullableDoubleAdapter.fromJson(reader)

                12 -> ratingsAndPT = nullableRatingsAndPTAdapter.fromJson(reader)

                13 -> recDate = nullableLocalDateTimeAdapter.fromJson(reader)

                14 -> sector = nullableSectorAdapter.fromJson(reader)

                15 -> sectorYield = nullableDoubleAdapter.fromJson(reader)

                16 -> stockId = nullableIntAdapter.fromJson(reader)

                17 -> stockTypeId = nullableIntAdapter.fromJson(reader)

                18 -> ticker = nullableStringAdapter.fromJson(reader)

                // The local needs backticks because yield is a reserved word in Kotlin; its value
                // is later passed to the constructor as divYield.
                19 ->`yield` = nullableDoubleAdapter.fromJson(reader)

                -1 -> {
                    // A name not in options gives -1; the name and then its whole value, nested
                    // objects included, are skipped, so unknown keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // endObject has already checked that the object closed; all twenty values are passed by
        // name, so the order of the arguments does not matter.
        return PortfolioHoldingStockData.PortfolioHoldingStockDataItem.NextDividendDate(
            amount = amount,
            announceDate = announceDate,
            annualizedPayout = annualizedPayout,
            bpRatingsAndPT = bpRatingsAndPT,
            company = company,
            eps = eps,
            exDate = exDate,
            growthSinceDate = growthSinceDate,
            marketCap = marketCap,
            payDate = payDate,
            payoutInterval = payoutInterval,
            payoutRatio = payoutRatio,
            ratingsAndPT = ratingsAndPT,
            recDate = recDate,
            sector = sector,
            sectorYield = sectorYield,
            stockId = stockId,
            stockTypeId = stockTypeId,
            ticker = ticker,
            divYield =`yield`,
        )
    }

    /**
     * Each property is written even when it is null; whether a null pair shows up in the output is
     * left to the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: PortfolioHoldingStockData.PortfolioHoldingStockDataItem.NextDividendDate?) {
        if (value_ == null) {
            // This adapter does not accept a null root value; a nullable NextDividendDate has to
            // go through nullSafe(), as the message says.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        nullableDoubleAdapter.toJson(writer, value_.amount)
        writer.name("announceDate")
        nullableLocalDateTimeAdapter.toJson(writer, value_.announceDate)
        writer.name("annualizedPayout")
        nullableDoubleAdapter.toJson(writer, value_.annualizedPayout)
        writer.name("bpRatingsAndPT")
        nullableRatingsAndPTAdapter.toJson(writer, value_.bpRatingsAndPT)
        writer.name("company")
        nullableStringAdapter.toJson(writer, value_.company)
        writer.name("eps")
        nullableDoubleAdapter.toJson(writer, value_.eps)
        writer.name("exDate")
        nullableLocalDateTimeAdapter.toJson(writer, value_.exDate)
        writer.name("growthSinceDate")
        nullableLocalDateTimeAdapter.toJson(writer, value_.growthSinceDate)
        writer.name("marketCap")
        nullableDoubleAdapter.toJson(writer, value_.marketCap)
        writer.name("payDate")
        nullableLocalDateTimeAdapter.toJson(writer, value_.payDate)
        writer.name("payoutInterval")
        nullableIntAdapter.toJson(writer, value_.payoutInterval)
        writer.name("payoutRatio")
        nullableDoubleAdapter.toJson(writer, value_.payoutRatio)
        writer.name("ratingsAndPT")
        nullableRatingsAndPTAdapter.toJson(writer, value_.ratingsAndPT)
        writer.name("recDate")
        nullableLocalDateTimeAdapter.toJson(writer, value_.recDate)
        writer.name("sector")
        nullableSectorAdapter.toJson(writer, value_.sector)
        writer.name("sectorYield")
        nullableDoubleAdapter.toJson(writer, value_.sectorYield)
        writer.name("stockId")
        nullableIntAdapter.toJson(writer, value_.stockId)
        writer.name("stockTypeId")
        nullableIntAdapter.toJson(writer, value_.stockTypeId)
        writer.name("ticker")
        nullableStringAdapter.toJson(writer, value_.ticker)
        // The property divYield is written under the key "yield", matching branch 19 in fromJson,
        // so a written object parses back to the same field.
        writer.name("yield")
        nullableDoubleAdapter.toJson(writer, value_.divYield)
        writer.endObject()
    }

    /**
     * The capacity 94 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 72 for the type name and 1 for ')'.
     */
    override fun toString(): String = buildString(94) {
        append("GeneratedJsonAdapter(").append("PortfolioHoldingStockData.PortfolioHoldingStockDataItem.NextDividendDate").append(')')
    }
}
