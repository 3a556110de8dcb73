/*
 * Maps a JSON performance record to InsiderResponse.Performance and back using Moshi.
 * portfolioPeriodId and portfolioBenchmarkId are converted by whatever adapters the Moshi instance
 * holds for PeriodType and BenchmarkType. The ranks, rating counts and scores go through shared
 * Int and Double delegates. fromJson stores each value in a local chosen by the key's index in the
 * options table and builds the result after the object closes; toJson writes the nine keys in
 * table order.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.BenchmarkType
import com.welmebex.android.entities.PeriodType

class InsiderResponse_PerformanceJsonAdapter(moshi: Moshi) :
    JsonAdapter<InsiderResponse.Performance?>() {
    /**
     * Indices 0 to 8 in this list are the case labels in fromJson, so this order and the when
     * branches must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "portfolioPeriodId",
        "portfolioBenchmarkId",
        "rank",
        "averageProfit",
        "globalRank",
        "goodRatings",
        "totalRatings",
        "totalRanked",
        "stars"
    )
    private val nullablePeriodTypeAdapter: JsonAdapter<PeriodType?> =
        moshi.adapter(PeriodType::class.java, emptySet(), "portfolioPeriodId")
    private val nullableBenchmarkTypeAdapter: JsonAdapter<BenchmarkType?> =
        moshi.adapter(BenchmarkType::class.java, emptySet(), "portfolioBenchmarkId")
    /**
     * One Int delegate serves rank, globalRank, goodRatings, totalRatings and totalRanked. A
     * fractional value such as 4.5 makes the read fail with a JsonDataException rather than being
     * truncated.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "rank")
    /**
     * This delegate serves averageProfit and stars, so fractional values such as 4.5 stars are
     * kept as they are.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "averageProfit")

    /**
     * Missing keys leave their locals null and duplicate keys keep the last value. No cross-field
     * check is made, so a rank larger than totalRanked passes through unchanged.
     */
    override fun fromJson(reader: JsonReader): InsiderResponse.Performance {
        var portfolioPeriodId: PeriodType? = null
        var portfolioBenchmarkId: BenchmarkType? = null
        var rank: Int? = null
        var averageProfit: Double? = null
        var globalRank: Int? = null
        var goodRatings: Int? = null
        var totalRatings: Int? = null
        var totalRanked: Int? = null
        var stars: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping both the name and the value of an unlisted key keeps the reader
                    // aligned, so extra keys do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> portfolioPeriodId = nullablePeriodTypeAdapter.fromJson(reader)
                1 -> portfolioBenchmarkId = nullableBenchmarkTypeAdapter.fromJson(reader)
                2 -> rank = nullableIntAdapter.fromJson(reader)
                3 -> averageProfit = nullableDoubleAdapter.fromJson(reader)
                4 -> globalRank = nullableIntAdapter.fromJson(reader)
                5 -> goodRatings = nullableIntAdapter.fromJson(reader)
                6 -> totalRatings = nullableIntAdapter.fromJson(reader)
                7 -> totalRanked = nullableIntAdapter.fromJson(reader)
                8 -> stars = nullableDoubleAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return InsiderResponse.Performance(
            portfolioPeriodId = portfolioPeriodId,
            portfolioBenchmarkId = portfolioBenchmarkId,
            rank = rank,
            averageProfit = averageProfit,
            globalRank = globalRank,
            goodRatings = goodRatings,
            totalRatings = totalRatings,
            totalRanked = totalRanked,
            stars = stars
        )
    }

    /**
     * Keys are written in the same order as the options table, and every written key is one that
     * fromJson recognises.
     */
    override fun toJson(writer: JsonWriter, value_: InsiderResponse.Performance?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("portfolioPeriodId")
        nullablePeriodTypeAdapter.toJson(writer, value_.portfolioPeriodId)
        writer.name("portfolioBenchmarkId")
        nullableBenchmarkTypeAdapter.toJson(writer, value_.portfolioBenchmarkId)
        writer.name("rank")
        nullableIntAdapter.toJson(writer, value_.rank)
        writer.name("averageProfit")
        nullableDoubleAdapter.toJson(writer, value_.averageProfit)
        writer.name("globalRank")
        nullableIntAdapter.toJson(writer, value_.globalRank)
        writer.name("goodRatings")
        nullableIntAdapter.toJson(writer, value_.goodRatings)
        writer.name("totalRatings")
        nullableIntAdapter.toJson(writer, value_.totalRatings)
        writer.name("totalRanked")
        nullableIntAdapter.toJson(writer, value_.totalRanked)
        writer.name("stars")
        nullableDoubleAdapter.toJson(writer, value_.stars)
        writer.endObject()
    }

    /**
     * The capacity 49 matches the length of the appended text.
     */
    override fun toString(): String {
        return buildString(49) { append("GeneratedJsonAdapter(InsiderResponse.Performance)") }
    }
}
