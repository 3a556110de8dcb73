/*
 * Serializes a PortfolioManagerRank, seven ranking and return figures, to and from JSON. Four of
 * the keys are Doubles, rank and totalRanked are Ints, and dateStartedTrading stays a raw String
 * with no date parsing. Three delegate adapters, one per value type, are resolved from Moshi at
 * construction and shared across the matching keys in both directions.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class IndividualPortfolioResponse_PortfolioManagerRankJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IndividualPortfolioResponse.PortfolioManagerRank>() {
    /**
     * The position of each name is the index selectName returns: 0 is averageSharpe and 6 is
     * totalRanked, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "averageSharpe", "dateStartedTrading", "portfolioReturn", 
        "rank", "sharpe", "stars", "totalRanked"
    )

    /**
     * Handles averageSharpe, portfolioReturn, sharpe and stars, so stars is read as a Double and a
     * fractional value such as 4.5 is kept.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "averageSharpe")

    /**
     * The start date is passed through as whatever text the JSON holds, and no format is enforced
     * here.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "dateStartedTrading")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "rank")

    override fun fromJson(reader: JsonReader): IndividualPortfolioResponse.PortfolioManagerRank {
        var averageSharpe: Double? = null
        var dateStartedTrading: String? = null
        var portfolioReturn: Double? = null
        var rank: Int? = null
        var sharpe: Double? = null
        var stars: Double? = null
        var totalRanked: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> averageSharpe = nullableDoubleAdapter.fromJson(reader)
                1 -> dateStartedTrading = nullableStringAdapter.fromJson(reader)
                2 -> portfolioReturn = nullableDoubleAdapter.fromJson(reader)
                // The Int adapter rejects a number with a fractional part, so a rank sent as 3.5
                // fails parsing instead of being rounded.
                3 -> rank = nullableIntAdapter.fromJson(reader)
                4 -> sharpe = nullableDoubleAdapter.fromJson(reader)
                5 -> stars = nullableDoubleAdapter.fromJson(reader)
                6 -> totalRanked = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace; reaching that brace is what ends the loop, because hasNext
        // returns false there.
        reader.endObject()
        return IndividualPortfolioResponse.PortfolioManagerRank(
            averageSharpe = averageSharpe,
            dateStartedTrading = dateStartedTrading,
            portfolioReturn = portfolioReturn,
            rank = rank,
            sharpe = sharpe,
            stars = stars,
            totalRanked = totalRanked
        )
    }

    override fun toJson(writer: JsonWriter, value_: IndividualPortfolioResponse.PortfolioManagerRank?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("averageSharpe")
        nullableDoubleAdapter.toJson(writer, value_.averageSharpe)
        writer.name("dateStartedTrading")
        nullableStringAdapter.toJson(writer, value_.dateStartedTrading)
        writer.name("portfolioReturn")
        nullableDoubleAdapter.toJson(writer, value_.portfolioReturn)
        writer.name("rank")
        nullableIntAdapter.toJson(writer, value_.rank)
        writer.name("sharpe")
        nullableDoubleAdapter.toJson(writer, value_.sharpe)
        writer.name("stars")
        nullableDoubleAdapter.toJson(writer, value_.stars)
        writer.name("totalRanked")
        nullableIntAdapter.toJson(writer, value_.totalRanked)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(70) {
            append("GeneratedJsonAdapter(").append("IndividualPortfolioResponse.PortfolioManagerRank")
            append(')')
        }
}
