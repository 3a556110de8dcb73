/*
 * Converts PortfolioStat, a flat object of eight numeric fields, to and from JSON with Moshi. Two
 * delegate adapters are enough: one for the three Double keys and one for the five Int keys, both
 * resolved once in the constructor. fromJson maps keys by their index in the options table, so the
 * table, the when branches and the constructor call must list the keys in the same order. toJson
 * writes them in that order.
 */
package com.welmebex.android.network.responses.portfolio2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PortfolioPerformanceSummary_PortfolioStatJsonAdapter(moshi: Moshi) :
    JsonAdapter<PortfolioPerformanceSummary.PortfolioStat>() {
    /**
     * Indices are averageReturn 0, portfolioID 1, rankedPortfolios 2, ranking 3, starRank 4,
     * successRate 5, successfulTransactions 6 and totalTransactions 7. Any other key gives -1.
     */
    private val options: JsonReader.Options

    /**
     * Serves averageReturn, starRank and successRate.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?>

    /**
     * Serves portfolioID, rankedPortfolios, ranking, successfulTransactions and totalTransactions.
     */
    private val nullableIntAdapter: JsonAdapter<Int?>

    init {
        val options =
            JsonReader.Options.of(
                "averageReturn", "portfolioID", "rankedPortfolios",
                "ranking", "starRank", "successRate", "successfulTransactions", "totalTransactions"
            )
        this.options = options
        val emptySet = emptySet<Annotation>()
        val nullableDoubleAdapter =
            moshi.adapter<Double?>(Double::class.javaObjectType, emptySet, "averageReturn")
        this.nullableDoubleAdapter = nullableDoubleAdapter
        val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet, "portfolioID")
        this.nullableIntAdapter = nullableIntAdapter
    }

    /**
     * Missing keys leave their property null, and a repeated key keeps its last value. The Int
     * fields go through Moshi's Int adapter, so a value such as 3.5 for ranking fails with a
     * JsonDataException instead of being rounded.
     */
    override fun fromJson(reader: JsonReader): PortfolioPerformanceSummary.PortfolioStat {
        var averageReturn: Double? = null
        var portfolioID: Int? = null
        var rankedPortfolios: Int? = null
        var ranking: Int? = null
        var starRank: Double? = null
        var successRate: Double? = null
        var successfulTransactions: Int? = null
        var totalTransactions: Int? = null
        reader.beginObject()
        while (true) {
            if (!reader.hasNext()) {
                reader.endObject()
                return PortfolioPerformanceSummary.PortfolioStat(
                    averageReturn = averageReturn, portfolioID = portfolioID,
                    rankedPortfolios = rankedPortfolios, ranking = ranking, starRank = starRank,
                    successRate = successRate, successfulTransactions = successfulTransactions,
                    totalTransactions = totalTransactions
                )
            }
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> averageReturn = nullableDoubleAdapter.fromJson(reader)
                1 -> portfolioID = nullableIntAdapter.fromJson(reader)
                2 -> rankedPortfolios = nullableIntAdapter.fromJson(reader)
                3 -> ranking = nullableIntAdapter.fromJson(reader)
                4 -> starRank = nullableDoubleAdapter.fromJson(reader)
                5 -> successRate = nullableDoubleAdapter.fromJson(reader)
                6 -> successfulTransactions = nullableIntAdapter.fromJson(reader)
                7 -> totalTransactions = nullableIntAdapter.fromJson(reader)
            }
        }
    }

    /**
     * A null PortfolioStat throws. Wrap the adapter with nullSafe to write JSON null instead.
     */
    override fun toJson(writer: JsonWriter, value_: PortfolioPerformanceSummary.PortfolioStat?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys come out in the same order as in the options table.
        writer.beginObject()
        writer.name("averageReturn")
        nullableDoubleAdapter.toJson(writer, value_.averageReturn)
        writer.name("portfolioID")
        nullableIntAdapter.toJson(writer, value_.portfolioID)
        writer.name("rankedPortfolios")
        nullableIntAdapter.toJson(writer, value_.rankedPortfolios)
        writer.name("ranking")
        nullableIntAdapter.toJson(writer, value_.ranking)
        writer.name("starRank")
        nullableDoubleAdapter.toJson(writer, value_.starRank)
        writer.name("successRate")
        nullableDoubleAdapter.toJson(writer, value_.successRate)
        writer.name("successfulTransactions")
        nullableIntAdapter.toJson(writer, value_.successfulTransactions)
        writer.name("totalTransactions")
        nullableIntAdapter.toJson(writer, value_.totalTransactions)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 63 is the label's exact length.
        return buildString(63) { append("GeneratedJsonAdapter(PortfolioPerformanceSummary.PortfolioStat)") }
    }
}
