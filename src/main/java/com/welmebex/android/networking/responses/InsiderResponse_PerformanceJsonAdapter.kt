/*
 * Maps InsiderResponse.Performance to and from a JSON object of nine nullable fields: a period id,
 * a benchmark id, integer ranks and counts, and two numbers. fromJson reads names in any order. It
 * sends each value, by its position in options, to one of four type-specific adapters taken once
 * from the Moshi instance, then builds the object through its named constructor. toJson writes all
 * nine names in options order, so its output reads back field for field.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.BenchmarkType
import com.welmebex.android.entities.PeriodType

class InsiderResponse_PerformanceJsonAdapter(moshi: Moshi) : JsonAdapter<InsiderResponse.Performance>() {
    /**
     * Order matters here: the when branches in fromJson rely on each name's index. Inserting or
     * reordering a name means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("portfolioPeriodId",
        "portfolioBenchmarkId", "rank", "averageProfit", "globalRank", "goodRatings", "totalRatings",
        "totalRanked", "stars")

    /**
     * How a JSON value becomes a PeriodType is decided by whatever adapter this Moshi instance
     * returns for that type, not by this class.
     */
    private val nullablePeriodTypeAdapter: JsonAdapter<PeriodType?> =
        moshi.adapter<PeriodType?>(PeriodType::class.java, emptySet(), "portfolioPeriodId")

    private val nullableBenchmarkTypeAdapter: JsonAdapter<BenchmarkType?> =
        moshi.adapter<BenchmarkType?>(BenchmarkType::class.java, emptySet(), "portfolioBenchmarkId")

    /**
     * Shared by rank, globalRank, goodRatings, totalRatings and totalRanked. Moshi's Int reading
     * throws JsonDataException for a number with a fraction or one outside the Int range, rather
     * than rounding or clamping it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "rank")

    /**
     * Shared by averageProfit and stars.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "averageProfit")

    /**
     * 49 = 21 for "GeneratedJsonAdapter(" + 27 for the type name + 1 for ")".
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("InsiderResponse.Performance").append(')')
    }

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
        // Every field starts null, so a name absent from the JSON, or sent as JSON null, leaves
        // that property null. If a name appears twice, the later value wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> portfolioPeriodId = nullablePeriodTypeAdapter.fromJson(reader)
                1 -> portfolioBenchmarkId = nullableBenchmarkTypeAdapter.fromJson(reader)
                2 -> rank = nullableIntAdapter.fromJson(reader)
                3 -> averageProfit = nullableDoubleAdapter.fromJson(reader)
                4 -> globalRank = nullableIntAdapter.fromJson(reader)
                5 -> goodRatings = nullableIntAdapter.fromJson(reader)
                6 -> totalRatings = nullableIntAdapter.fromJson(reader)
                7 -> totalRanked = nullableIntAdapter.fromJson(reader)
                8 -> stars = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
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
     * A null value throws instead of writing JSON null; nullSafe() is the wrapper for nullable
     * callers.
     */
    override fun toJson(writer: JsonWriter, value: InsiderResponse.Performance?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name is written even when its value is null. Whether that name shows up in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("portfolioPeriodId")
        nullablePeriodTypeAdapter.toJson(writer, value.portfolioPeriodId)
        writer.name("portfolioBenchmarkId")
        nullableBenchmarkTypeAdapter.toJson(writer, value.portfolioBenchmarkId)
        writer.name("rank")
        nullableIntAdapter.toJson(writer, value.rank)
        writer.name("averageProfit")
        nullableDoubleAdapter.toJson(writer, value.averageProfit)
        writer.name("globalRank")
        nullableIntAdapter.toJson(writer, value.globalRank)
        writer.name("goodRatings")
        nullableIntAdapter.toJson(writer, value.goodRatings)
        writer.name("totalRatings")
        nullableIntAdapter.toJson(writer, value.totalRatings)
        writer.name("totalRanked")
        nullableIntAdapter.toJson(writer, value.totalRanked)
        writer.name("stars")
        nullableDoubleAdapter.toJson(writer, value.stars)
        writer.endObject()
    }
}
