/*
 * Converts a monthly-performance JSON object to and from
 * PortfolioPerformanceResponse.PerformanceByMonth, which holds a list of MonthGain entries and a
 * portfolio id. Reading matches keys against a two-name list, leaves missing keys null and skips
 * unknown ones. Writing emits both names in a fixed order.
 */
package com.welmebex.android.networking.responses
import com.welmebex.android.network.responses.MonthGain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PortfolioPerformanceResponse_PerformanceByMonthJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PortfolioPerformanceResponse.PerformanceByMonth>() {

    private val options: JsonReader.Options = JsonReader.Options.of("monthGains", "portfolioId")

    /**
     * Types.newParameterizedType builds the List<MonthGain> type, so Moshi returns a list adapter
     * that converts each element as a MonthGain rather than as an untyped value.
     */
    private val monthGainsAdapter: JsonAdapter<List<MonthGain>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, MonthGain::class.java), emptySet(),
        "monthGains")

    private val portfolioIdAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "portfolioId")

    override fun fromJson(reader: JsonReader): PortfolioPerformanceResponse.PerformanceByMonth {
        var monthGains: List<MonthGain>? = null
        var portfolioId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty JSON array yields an empty list here, while a missing monthGains key
                // leaves the field null, so callers can tell the two cases apart.
                0 -> monthGains = monthGainsAdapter.fromJson(reader)
                1 -> portfolioId = portfolioIdAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PortfolioPerformanceResponse.PerformanceByMonth(
            monthGains = monthGains,
            portfolioId = portfolioId
        )
    }

    override fun toJson(writer: JsonWriter,
                        value: PortfolioPerformanceResponse.PerformanceByMonth?) {
        if (value == null) {
            throw NullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("monthGains")
        monthGainsAdapter.toJson(writer, value.monthGains)
        writer.name("portfolioId")
        portfolioIdAdapter.toJson(writer, value.portfolioId)
        writer.endObject()
    }

    /**
     * Capacity 69 matches the returned text: 21 prefix characters, 47 for the type name and 1 for
     * the parenthesis.
     */
    override fun toString(): String = buildString(69) {
        append("GeneratedJsonAdapter(").append("PortfolioPerformanceResponse.PerformanceByMonth")
            .append(')')
    }
}
