/*
 * Converts a best-trade JSON object to and from PortfolioPerformanceSummary.PortfolioBestTrade.
 * fromJson walks the object's keys once, matches each against the options table by position, and
 * hands the value to the adapter for that field. toJson writes the six keys back in the same fixed
 * order. The JSON key dateClose is paired with the property dateClosed in both directions, so
 * renaming either side breaks the round trip; every field is nullable, and a missing key leaves it
 * null.
 */
package com.welmebex.android.network.responses.portfolio2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.StockTypeId
import com.welmebex.android.network.adapters.SimpleDate
import java.time.LocalDate

class PortfolioPerformanceSummary_PortfolioBestTradeJsonAdapter(moshi: Moshi) :
    JsonAdapter<PortfolioPerformanceSummary.PortfolioBestTrade>() {

    /**
     * The index of each name here is its branch number in fromJson's when, so reordering or
     * inserting a name means renumbering those branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "dateOpened",
        "dateClose",
        "gain",
        "stockName",
        "ticker",
        "stockTypeId",
    )

    /**
     * One SimpleDate-qualified date adapter serves both dateOpened and dateClose; the last
     * argument only labels lookup errors and does not tie the adapter to one field.
     */
    private val nullableLocalDateAtSimpleDateAdapter: JsonAdapter<LocalDate?> =
        moshi.adapter(LocalDate::class.java, setOf(SimpleDate()), "dateOpened")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, setOf(), "gain")

    /**
     * Shared by stockName and ticker, for the same reason the date adapter is shared.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, setOf(), "stockName")

    private val nullableStockTypeIdAdapter: JsonAdapter<StockTypeId?> =
        moshi.adapter(StockTypeId::class.java, setOf(), "stockTypeId")

    override fun fromJson(reader: JsonReader): PortfolioPerformanceSummary.PortfolioBestTrade {
        var dateOpened: LocalDate? = null
        var dateClose: LocalDate? = null
        var gain: Double? = null
        var stockName: String? = null
        var ticker: String? = null
        var stockTypeId: StockTypeId? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so {"gain":1.0,"gain":2.5} yields gain
            // 2.5.
            when (reader.selectName(this.options)) {
                0 -> dateOpened = this.nullableLocalDateAtSimpleDateAdapter.fromJson(reader)
                1 -> dateClose = this.nullableLocalDateAtSimpleDateAdapter.fromJson(reader)
                2 -> gain = this.nullableDoubleAdapter.fromJson(reader)
                3 -> stockName = this.nullableStringAdapter.fromJson(reader)
                4 -> ticker = this.nullableStringAdapter.fromJson(reader)
                5 -> stockTypeId = this.nullableStockTypeIdAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unread, so the name is skipped first and
                    // then its whole value, nested objects included.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PortfolioPerformanceSummary.PortfolioBestTrade(
            dateOpened = dateOpened,
            dateClosed = dateClose,
            gain = gain,
            stockName = stockName,
            ticker = ticker,
            stockTypeId = stockTypeId,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PortfolioPerformanceSummary.PortfolioBestTrade?
    ) {
        // A null root is rejected rather than written as JSON null; callers that need null output
        // must use the nullSafe wrapper the message names.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dateOpened")
        this.nullableLocalDateAtSimpleDateAdapter.toJson(writer, value_.dateOpened)
        writer.name("dateClose")
        this.nullableLocalDateAtSimpleDateAdapter.toJson(writer, value_.dateClosed)
        writer.name("gain")
        this.nullableDoubleAdapter.toJson(writer, value_.gain)
        writer.name("stockName")
        this.nullableStringAdapter.toJson(writer, value_.stockName)
        writer.name("ticker")
        this.nullableStringAdapter.toJson(writer, value_.ticker)
        writer.name("stockTypeId")
        this.nullableStockTypeIdAdapter.toJson(writer, value_.stockTypeId)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the model type, which appears wherever the adapter is printed.
     */
    override fun toString(): String =
        "GeneratedJsonAdapter(PortfolioPerformanceSummary.PortfolioBestTrade)"
}
