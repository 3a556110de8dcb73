/*
 * Converts a portfolio performance JSON object to and from PortfolioPerformanceResponse, handing
 * each of its four object-valued fields to an adapter that Moshi supplies for the nested type.
 * Reading walks the keys in whatever order they arrive and matches each against a fixed name list.
 * The matching child adapter consumes the value, and unknown keys are skipped. Writing emits the
 * four names in a fixed order, each followed by the child adapter's output. The child adapters are
 * looked up once, at construction, and reused on every call.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PortfolioPerformanceResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PortfolioPerformanceResponse>() {

    /**
     * selectName returns a position in this list, so the when branches in fromJson depend on this
     * exact order. Reordering or inserting a name without renumbering those branches sends values
     * to the wrong field.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("bestTrade", "performanceByMonth", "portfolioManagerRank",
            "stockPickerRank")

    private val bestTradeAdapter: JsonAdapter<PortfolioPerformanceResponse.BestTrade?> =
        moshi.adapter(PortfolioPerformanceResponse.BestTrade::class.java, emptySet(), "bestTrade")

    private val performanceByMonthAdapter:
            JsonAdapter<PortfolioPerformanceResponse.PerformanceByMonth?> =
        moshi.adapter(PortfolioPerformanceResponse.PerformanceByMonth::class.java, emptySet(),
            "performanceByMonth")

    private val portfolioManagerRankAdapter:
            JsonAdapter<PortfolioPerformanceResponse.PortfolioManagerRank?> =
        moshi.adapter(PortfolioPerformanceResponse.PortfolioManagerRank::class.java, emptySet(),
            "portfolioManagerRank")

    private val stockPickerRankAdapter:
            JsonAdapter<PortfolioPerformanceResponse.StockPickerRank?> =
        moshi.adapter(PortfolioPerformanceResponse.StockPickerRank::class.java, emptySet(),
            "stockPickerRank")

    /**
     * A key absent from the JSON leaves its field null. A key that appears twice keeps the value
     * read last, because each branch overwrites its variable.
     */
    override fun fromJson(reader: JsonReader): PortfolioPerformanceResponse {
        var bestTrade: PortfolioPerformanceResponse.BestTrade? = null
        var performanceByMonth: PortfolioPerformanceResponse.PerformanceByMonth? = null
        var portfolioManagerRank: PortfolioPerformanceResponse.PortfolioManagerRank? = null
        var stockPickerRank: PortfolioPerformanceResponse.StockPickerRank? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> bestTrade = bestTradeAdapter.fromJson(reader)
                1 -> performanceByMonth = performanceByMonthAdapter.fromJson(reader)
                2 -> portfolioManagerRank = portfolioManagerRankAdapter.fromJson(reader)
                3 -> stockPickerRank = stockPickerRankAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName does not consume an unmatched name, so the name has to be skipped
                    // before its value can be.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PortfolioPerformanceResponse(
            bestTrade = bestTrade,
            performanceByMonth = performanceByMonth,
            portfolioManagerRank = portfolioManagerRank,
            stockPickerRank = stockPickerRank
        )
    }

    override fun toJson(writer: JsonWriter, value: PortfolioPerformanceResponse?) {
        if (value == null) {
            throw NullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bestTrade")
        bestTradeAdapter.toJson(writer, value.bestTrade)
        writer.name("performanceByMonth")
        performanceByMonthAdapter.toJson(writer, value.performanceByMonth)
        writer.name("portfolioManagerRank")
        portfolioManagerRankAdapter.toJson(writer, value.portfolioManagerRank)
        writer.name("stockPickerRank")
        stockPickerRankAdapter.toJson(writer, value.stockPickerRank)
        writer.endObject()
    }

    /**
     * Capacity 50 equals the returned text's length: 21 characters for the prefix, 28 for the type
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("PortfolioPerformanceResponse")
            .append(')')
    }
}
