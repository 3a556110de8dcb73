/*
 * Reads and writes one analyst entry as a JSON object with eleven keys. Each value is delegated to
 * one of five Moshi adapters: Double, String and Int for scalars, plus separate adapters for the
 * nested distribution and rank objects. fromJson collects values into local nullable variables
 * while walking the keys in any order, then builds the FirmAnalyst once the object ends. toJson
 * writes all eleven keys in the same order as the options table. No field is checked for presence
 * on read.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ResearchFirmAnalystResponse_FirmAnalystJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResearchFirmAnalystResponse.FirmAnalyst>() {

    /**
     * The position in this list is what selectName returns: "rank" gives 7 and "successRate" gives
     * 10, matching the when branches below, so both must be reordered together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("averageReturn", "distribution",
        "expertUID", "firm", "name", "numUsersSubscribedToExpert", "pictureUrl", "rank", "sectorId",
        "starRating", "successRate")

    /**
     * One instance handles averageReturn, starRating and successRate; the name passed is just the
     * first field that uses it.
     */
    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "averageReturn")

    private val distributionAdapter: JsonAdapter<ResearchFirmAnalystResponse.FirmAnalyst.Distribution> =
        moshi.adapter(ResearchFirmAnalystResponse.FirmAnalyst.Distribution::class.java, emptySet(),
            "distribution")

    /**
     * Shared by expertUID, firm, name and pictureUrl.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "expertUID")

    /**
     * Shared by numUsersSubscribedToExpert and sectorId, both read as a nullable Int.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "numUsersSubscribedToExpert")

    /**
     * The nested rank object is handed to the adapter Moshi resolves for the Rank type rather than
     * parsed here.
     */
    private val rankAdapter: JsonAdapter<ResearchFirmAnalystResponse.FirmAnalyst.Rank> =
        moshi.adapter(ResearchFirmAnalystResponse.FirmAnalyst.Rank::class.java, emptySet(), "rank")

    override fun fromJson(reader: JsonReader): ResearchFirmAnalystResponse.FirmAnalyst {
        reader.beginObject()
        // All eleven locals start null, so any key missing from the JSON leaves its constructor
        // argument null.
        var averageReturn: Double? = null
        var distribution: ResearchFirmAnalystResponse.FirmAnalyst.Distribution? = null
        var expertUID: String? = null
        var firm: String? = null
        var name: String? = null
        var numUsersSubscribedToExpert: Int? = null
        var pictureUrl: String? = null
        var rank: ResearchFirmAnalystResponse.FirmAnalyst.Rank? = null
        var sectorId: Int? = null
        var starRating: Double? = null
        var successRate: Double? = null
        while (reader.hasNext()) {
            // Keys may arrive in any order, and a duplicate key keeps the last value read.
            when (reader.selectName(options)) {
                0 -> averageReturn = doubleAdapter.fromJson(reader)
                1 -> distribution = distributionAdapter.fromJson(reader)
                2 -> expertUID = stringAdapter.fromJson(reader)
                3 -> firm = stringAdapter.fromJson(reader)
                4 -> name = stringAdapter.fromJson(reader)
                5 -> numUsersSubscribedToExpert = intAdapter.fromJson(reader)
                6 -> pictureUrl = stringAdapter.fromJson(reader)
                7 -> rank = rankAdapter.fromJson(reader)
                8 -> sectorId = intAdapter.fromJson(reader)
                9 -> starRating = doubleAdapter.fromJson(reader)
                10 -> successRate = doubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The entry is built only after endObject returns, so a malformed object throws before any
        // FirmAnalyst exists.
        return ResearchFirmAnalystResponse.FirmAnalyst(
                averageReturn = averageReturn,
                distribution = distribution,
                expertUID = expertUID,
                firm = firm,
                name = name,
                numUsersSubscribedToExpert = numUsersSubscribedToExpert,
                pictureUrl = pictureUrl,
                rank = rank,
                sectorId = sectorId,
                starRating = starRating,
                successRate = successRate
                )
    }

    /**
     * A null input throws instead of being written as a JSON null.
     */
    override fun toJson(writer: JsonWriter, value: ResearchFirmAnalystResponse.FirmAnalyst?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Fields that are null are still passed to their adapters under their key names.
        writer.beginObject()
        writer.name("averageReturn")
        doubleAdapter.toJson(writer, value.averageReturn)
        writer.name("distribution")
        distributionAdapter.toJson(writer, value.distribution)
        writer.name("expertUID")
        stringAdapter.toJson(writer, value.expertUID)
        writer.name("firm")
        stringAdapter.toJson(writer, value.firm)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("numUsersSubscribedToExpert")
        intAdapter.toJson(writer, value.numUsersSubscribedToExpert)
        writer.name("pictureUrl")
        stringAdapter.toJson(writer, value.pictureUrl)
        writer.name("rank")
        rankAdapter.toJson(writer, value.rank)
        writer.name("sectorId")
        intAdapter.toJson(writer, value.sectorId)
        writer.name("starRating")
        doubleAdapter.toJson(writer, value.starRating)
        writer.name("successRate")
        doubleAdapter.toJson(writer, value.successRate)
        writer.endObject()
    }

    /**
     * 61 is 21 prefix characters plus 39 for the type name plus 1 for the parenthesis.
     */
    override fun toString(): String = buildString(61) {
        append("GeneratedJsonAdapter(").append("ResearchFirmAnalystResponse.FirmAnalyst")
            .append(')')
    }
}
