/*
 * Maps the Rank record to and from a JSON object with three integer keys and one fractional key,
 * starRating. Two shared adapters cover them: Int for outOf, ranked and sectorRank, and Double for
 * starRating. fromJson loops over the object's keys, stores each recognised value in a local and
 * builds Rank once the object ends. toJson writes all four keys in the table's order.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PortfolioExpertsResponseItem_RankJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PortfolioExpertsResponseItem.Rank>() {

    /**
     * A name's position in this list is the index checked in fromJson, so index 3 means
     * starRating.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("outOf", "ranked", "sectorRank", "starRating")

    /**
     * A fractional value such as 4.5 under outOf, ranked or sectorRank makes this adapter throw;
     * only starRating accepts fractions.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "outOf")
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "starRating")

    override fun toString(): String = "GeneratedJsonAdapter(PortfolioExpertsResponseItem.Rank)"

    override fun fromJson(reader: JsonReader): PortfolioExpertsResponseItem.Rank {
        // With no keys present, {} becomes Rank(null, null, null, null).
        var outOf: Int? = null
        var ranked: Int? = null
        var sectorRank: Int? = null
        var starRating: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> outOf = nullableIntAdapter.fromJson(reader)
                1 -> ranked = nullableIntAdapter.fromJson(reader)
                2 -> sectorRank = nullableIntAdapter.fromJson(reader)
                3 -> starRating = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Unrecognised keys are skipped, so extra fields do not cause the read to
                    // fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The arguments are positional and must follow the order of Rank's constructor parameters.
        return PortfolioExpertsResponseItem.Rank(outOf, ranked, sectorRank, starRating)
    }

    override fun toJson(writer: JsonWriter, value: PortfolioExpertsResponseItem.Rank?) {
        // A null record needs a nullSafe wrapper to be written as JSON null.
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("outOf")
        nullableIntAdapter.toJson(writer, value.outOf)
        writer.name("ranked")
        nullableIntAdapter.toJson(writer, value.ranked)
        writer.name("sectorRank")
        nullableIntAdapter.toJson(writer, value.sectorRank)
        writer.name("starRating")
        nullableDoubleAdapter.toJson(writer, value.starRating)
        writer.endObject()
    }
}
