/*
 * Converts a sector breakdown entry to and from a JSON object whose two keys, portfolioPercent and
 * sectorId, are both optional. fromJson walks the object once, matches each key against options by
 * index and hands the value to the adapter built for that field. toJson writes both keys back in
 * the same order. Both field adapters are looked up from the Moshi instance once, at construction,
 * and are reused for every call.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.Sector

class CyraToInfoResponse_Activities_SectorBreakdownJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CyraToInfoResponse.Activities.SectorBreakdown>() {
    /**
     * selectName returns a key's position in this list, so index 0 feeds portfolioPercent and
     * index 1 feeds sectorId. Matching is exact, so a key with different case falls to the -1
     * branch.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("portfolioPercent", "sectorId")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "portfolioPercent")
    private val nullableSectorAdapter: JsonAdapter<Sector?> =
        moshi.adapter(Sector::class.java, emptySet(), "sectorId")

    /**
     * The capacity is only a starting size for the builder, and the resulting string is the same
     * whatever it is.
     */
    override fun toString(): String = buildString(70) {
        append("GeneratedJsonAdapter(").append("CyraToInfoResponse.Activities.SectorBreakdown").append(')')
    }

    override fun fromJson(reader: JsonReader): CyraToInfoResponse.Activities.SectorBreakdown {
        var portfolioPercent: Double? = null
        var sectorId: Sector? = null
        reader.beginObject()
        // A key missing from the input leaves its field null, and a repeated key overwrites the
        // earlier value, so the last one wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> portfolioPercent = nullableDoubleAdapter.fromJson(reader)
                1 -> sectorId = nullableSectorAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping only the name would leave the value as the next token, and the
                    // following selectName would then misread it.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CyraToInfoResponse.Activities.SectorBreakdown(
                portfolioPercent = portfolioPercent,
                sectorId = sectorId
                )
    }

    override fun toJson(writer: JsonWriter, value: CyraToInfoResponse.Activities.SectorBreakdown?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("portfolioPercent")
        nullableDoubleAdapter.toJson(writer, value.portfolioPercent)
        writer.name("sectorId")
        nullableSectorAdapter.toJson(writer, value.sectorId)
        writer.endObject()
    }
}
