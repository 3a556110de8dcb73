/*
 * Converts the JSON object for PortfolioExpertsResponseItem.Rank to and from its Kotlin form with
 * Moshi. fromJson walks the object's keys, matches each against the fixed options table and hands
 * the value to a shared Int or Double adapter, so keys may arrive in any order. toJson writes the
 * four keys back in one fixed order. Both value adapters are looked up once in the constructor
 * from the supplied Moshi and reused on every call.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PortfolioExpertsResponseItem_RankJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PortfolioExpertsResponseItem.Rank>() {
    /**
     * The position of each name is the index that selectName returns and that the when branches in
     * fromJson expect, from outOf at 0 to starRating at 3.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("outOf", "ranked", "sectorRank", "starRating")
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "outOf")
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "starRating")

    override fun fromJson(reader: JsonReader): PortfolioExpertsResponseItem.Rank {
        var outOf: Int? = null
        var ranked: Int? = null
        var sectorRank: Int? = null
        var starRating: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A result of -1 means the key is not one of the four, and the name has not been
            // consumed yet, so both skipName and skipValue are needed to leave the reader on the
            // next key. A key seen twice keeps its last value, and a missing key stays null.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> outOf = nullableIntAdapter.fromJson(reader)
                1 -> ranked = nullableIntAdapter.fromJson(reader)
                2 -> sectorRank = nullableIntAdapter.fromJson(reader)
                3 -> starRating = nullableDoubleAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return PortfolioExpertsResponseItem.Rank(
            outOf = outOf,
            ranked = ranked,
            sectorRank = sectorRank,
            starRating = starRating
        )
    }

    override fun toJson(writer: JsonWriter, value_: PortfolioExpertsResponseItem.Rank?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("outOf")
        nullableIntAdapter.toJson(writer, value_.outOf)
        writer.name("ranked")
        nullableIntAdapter.toJson(writer, value_.ranked)
        writer.name("sectorRank")
        nullableIntAdapter.toJson(writer, value_.sectorRank)
        writer.name("starRating")
        nullableDoubleAdapter.toJson(writer, value_.starRating)
        writer.endObject()
    }

    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(")
        append("PortfolioExpertsResponseItem.Rank")
        append(')')
    }
}
