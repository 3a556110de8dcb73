/*
 * Maps a rank object with the keys outOf, ranked and sectorRank to and from the Rank type. Each
 * key is read and written as a nullable Int through one shared adapter. Absent keys stay null,
 * unknown keys are skipped together with their values, and writing always emits all three keys in
 * the order of the options table.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ResearchFirmAnalystResponse_FirmAnalyst_RankJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResearchFirmAnalystResponse.FirmAnalyst.Rank>() {

    /**
     * The index order (0 outOf, 1 ranked, 2 sectorRank) is what the when branches below expect.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("outOf", "ranked",
            "sectorRank")

    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "outOf")

    override fun fromJson(reader: JsonReader): ResearchFirmAnalystResponse.FirmAnalyst.Rank {
        reader.beginObject()
        var outOf: Int? = null
        var ranked: Int? = null
        var sectorRank: Int? = null
        // The loop ends when the object has no more names, after which endObject consumes the
        // closing brace.
        while (reader.hasNext()) {
            // A duplicate key overwrites the earlier value: {"ranked":4,"ranked":2} yields ranked
            // 2.
            when (reader.selectName(options)) {
                0 -> outOf = intAdapter.fromJson(reader)
                1 -> ranked = intAdapter.fromJson(reader)
                2 -> sectorRank = intAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ResearchFirmAnalystResponse.FirmAnalyst.Rank(
                outOf = outOf,
                ranked = ranked,
                sectorRank = sectorRank
                )
    }

    override fun toJson(writer: JsonWriter,
            value: ResearchFirmAnalystResponse.FirmAnalyst.Rank?) {
        // A null input throws, so callers that may pass null need nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("outOf")
        intAdapter.toJson(writer, value.outOf)
        writer.name("ranked")
        intAdapter.toJson(writer, value.ranked)
        writer.name("sectorRank")
        intAdapter.toJson(writer, value.sectorRank)
        writer.endObject()
    }

    /**
     * 66 is 21 prefix characters plus 44 for the type name plus 1 for the parenthesis.
     */
    override fun toString(): String = buildString(66) {
        append("GeneratedJsonAdapter(").append("ResearchFirmAnalystResponse.FirmAnalyst.Rank")
            .append(')')
    }
}
