/*
 * Converts a ranking object between JSON and StockDataResponse.Expert.Ranking in both directions
 * with Moshi. Nested value adapters are fetched from the Moshi instance once, when the adapter is
 * constructed, and then reused for every field of the same type. fromJson reads keys in any order
 * into nullable locals and builds the result only after the whole object is consumed. toJson
 * writes all ten properties in a fixed order under the same names that fromJson accepts.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.BenchmarkType
import com.welmebex.android.entities.PeriodType

class StockDataResponse_Expert_RankingJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StockDataResponse.Expert.Ranking>() {
    /**
     * The position of each name here is the index that selectName returns, so the when branches in
     * fromJson must stay in this exact order; inserting a key in the middle shifts every later
     * branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("avgReturn", "bench", "gRank",
        "gRecs", "lRank", "originalStars", "period", "stars", "tPos", "tRecs")

    /**
     * The last argument only labels the property in error reporting, so this one Double? adapter
     * also serves originalStars, stars and tPos.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "avgReturn")

    private val nullableBenchmarkTypeAdapter: JsonAdapter<BenchmarkType?> =
        moshi.adapter(BenchmarkType::class.java, emptySet(), "bench")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "gRank")

    private val nullablePeriodTypeAdapter: JsonAdapter<PeriodType?> =
        moshi.adapter(PeriodType::class.java, emptySet(), "period")

    /**
     * The capacity of 54 is the exact output length: "GeneratedJsonAdapter(" (21) +
     * "StockDataResponse.Expert.Ranking" (32) + ")" (1).
     */
    public override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("StockDataResponse.Expert.Ranking").append(')')
    }

    public override fun fromJson(reader: JsonReader): StockDataResponse.Expert.Ranking {
        // Every property starts as null and keeps that value if its key never appears, so a
        // missing key and an explicit JSON null give the same result.
        var avgReturn: Double? = null
        var bench: BenchmarkType? = null
        var gRank: Int? = null
        var gRecs: Int? = null
        var lRank: Int? = null
        var originalStars: Double? = null
        var period: PeriodType? = null
        var stars: Double? = null
        var tPos: Double? = null
        var tRecs: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The reader matches the next key against the encoded options; a key that appears
            // twice is read twice, and the last value wins.
            when (reader.selectName(options)) {
                0 -> avgReturn = nullableDoubleAdapter.fromJson(reader)
                1 -> bench = nullableBenchmarkTypeAdapter.fromJson(reader)
                2 -> gRank = nullableIntAdapter.fromJson(reader)
                3 -> gRecs = nullableIntAdapter.fromJson(reader)
                4 -> lRank = nullableIntAdapter.fromJson(reader)
                5 -> originalStars = nullableDoubleAdapter.fromJson(reader)
                6 -> period = nullablePeriodTypeAdapter.fromJson(reader)
                7 -> stars = nullableDoubleAdapter.fromJson(reader)
                8 -> tPos = nullableDoubleAdapter.fromJson(reader)
                9 -> tRecs = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // A key that is not in options makes selectName return -1, and both its name
                    // and its whole value, including any nested object or array, are consumed so
                    // the loop can continue with the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The constructor runs only after endObject, so the object must be closed and well formed
        // before any Ranking exists.
        return StockDataResponse.Expert.Ranking(
            avgReturn = avgReturn,
            bench = bench,
            gRank = gRank,
            gRecs = gRecs,
            lRank = lRank,
            originalStars = originalStars,
            period = period,
            stars = stars,
            tPos = tPos,
            tRecs = tRecs
        )
    }

    public override fun toJson(writer: JsonWriter, `value`: StockDataResponse.Expert.Ranking?) {
        // This adapter cannot write a top-level null itself; only a nullSafe wrapper turns a null
        // Ranking into JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties are still handed to the value adapters, and the writer's own null
        // settings decide whether those entries appear in the output.
        writer.beginObject()
        writer.name("avgReturn")
        nullableDoubleAdapter.toJson(writer, value.avgReturn)
        writer.name("bench")
        nullableBenchmarkTypeAdapter.toJson(writer, value.bench)
        writer.name("gRank")
        nullableIntAdapter.toJson(writer, value.gRank)
        writer.name("gRecs")
        nullableIntAdapter.toJson(writer, value.gRecs)
        writer.name("lRank")
        nullableIntAdapter.toJson(writer, value.lRank)
        writer.name("originalStars")
        nullableDoubleAdapter.toJson(writer, value.originalStars)
        writer.name("period")
        nullablePeriodTypeAdapter.toJson(writer, value.period)
        writer.name("stars")
        nullableDoubleAdapter.toJson(writer, value.stars)
        writer.name("tPos")
        nullableDoubleAdapter.toJson(writer, value.tPos)
        writer.name("tRecs")
        nullableIntAdapter.toJson(writer, value.tRecs)
        writer.endObject()
    }
}
