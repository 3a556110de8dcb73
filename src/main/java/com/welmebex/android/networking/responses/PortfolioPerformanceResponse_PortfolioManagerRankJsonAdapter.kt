/*
 * Converts a manager-rank JSON object to and from
 * PortfolioPerformanceResponse.PortfolioManagerRank: star count, return, rank, ranked-expert
 * count, Sharpe ratio and trade start date. Six fields share three adapters by type, one each for
 * doubles, ints and LocalDateTime. fromJson fills local variables from whatever keys arrive and
 * builds the object only after the JSON object ends. toJson writes all six names in a fixed order.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.time.LocalDateTime

class PortfolioPerformanceResponse_PortfolioManagerRankJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PortfolioPerformanceResponse.PortfolioManagerRank>() {

    /**
     * selectName returns a position in this list, and fromJson's branches 0 to 5 assume exactly
     * this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("numOfStars", "portfolioReturn", "rank", "rankedExperts",
            "sharpeRatio",
            "tradeStartDate")

    /**
     * Despite the numOfStars label, this adapter also reads and writes portfolioReturn and
     * sharpeRatio, and the star count is handled as a Double, not an Int.
     */
    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "numOfStars")

    /**
     * Shared by rank and rankedExperts, with the boxed Int type keeping both nullable.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "rank")

    private val tradeStartDateAdapter: JsonAdapter<LocalDateTime?> =
        moshi.adapter(LocalDateTime::class.java, emptySet(), "tradeStartDate")

    override fun fromJson(reader: JsonReader):
            PortfolioPerformanceResponse.PortfolioManagerRank {
        var numOfStars: Double? = null
        var portfolioReturn: Double? = null
        var rank: Int? = null
        var rankedExperts: Int? = null
        var sharpeRatio: Double? = null
        var tradeStartDate: LocalDateTime? = null
        // beginObject requires the next token to open an object. endObject below requires every
        // entry to have been consumed, which the skip branch ensures for unknown keys.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> numOfStars = doubleAdapter.fromJson(reader)
                1 -> portfolioReturn = doubleAdapter.fromJson(reader)
                2 -> rank = intAdapter.fromJson(reader)
                3 -> rankedExperts = intAdapter.fromJson(reader)
                4 -> sharpeRatio = doubleAdapter.fromJson(reader)
                5 -> tradeStartDate = tradeStartDateAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PortfolioPerformanceResponse.PortfolioManagerRank(
            numOfStars = numOfStars,
            portfolioReturn = portfolioReturn,
            rank = rank,
            rankedExperts = rankedExperts,
            sharpeRatio = sharpeRatio,
            tradeStartDate = tradeStartDate
        )
    }

    override fun toJson(writer: JsonWriter,
                        value: PortfolioPerformanceResponse.PortfolioManagerRank?) {
        if (value == null) {
            throw NullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("numOfStars")
        doubleAdapter.toJson(writer, value.numOfStars)
        writer.name("portfolioReturn")
        doubleAdapter.toJson(writer, value.portfolioReturn)
        writer.name("rank")
        intAdapter.toJson(writer, value.rank)
        writer.name("rankedExperts")
        intAdapter.toJson(writer, value.rankedExperts)
        writer.name("sharpeRatio")
        doubleAdapter.toJson(writer, value.sharpeRatio)
        writer.name("tradeStartDate")
        tradeStartDateAdapter.toJson(writer, value.tradeStartDate)
        writer.endObject()
    }

    /**
     * Capacity 71 is 21 prefix characters, 49 for the type name and 1 for the parenthesis, the
     * exact returned length.
     */
    override fun toString(): String = buildString(71) {
        append("GeneratedJsonAdapter(")
            .append("PortfolioPerformanceResponse.PortfolioManagerRank").append(')')
    }
}
