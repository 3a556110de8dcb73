/*
 * Converts a ResearchFirmAnalystResponse to and from a JSON object with the keys firmAnalysts and
 * totalCount. The analyst entries go through a Moshi list adapter and the count goes through a
 * nullable Int adapter. When reading, each key is matched against a prebuilt options table, so the
 * order of that table and the when branches must stay aligned. When writing, both keys are emitted
 * in a fixed order.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ResearchFirmAnalystResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResearchFirmAnalystResponse>() {

    /**
     * selectName returns 0 for firmAnalysts and 1 for totalCount, which are the indexes the when
     * below relies on; any other key yields -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("firmAnalysts", "totalCount")

    /**
     * Resolved once from List<FirmAnalyst>, so each element is read and written by the adapter
     * Moshi supplies for FirmAnalyst.
     */
    private val listOfFirmAnalystAdapter: JsonAdapter<List<ResearchFirmAnalystResponse.FirmAnalyst>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ResearchFirmAnalystResponse.FirmAnalyst::class.java
            ), emptySet(), "firmAnalysts"
        )

    private val intAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "totalCount")

    override fun fromJson(reader: JsonReader): ResearchFirmAnalystResponse {
        reader.beginObject()
        // Both fields start null and stay null if their key is absent, so a missing key never
        // raises an error here.
        var firmAnalysts: List<ResearchFirmAnalystResponse.FirmAnalyst>? = null
        var totalCount: Int? = null
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value: for {"totalCount":3,"totalCount":5} the
            // result has totalCount 5.
            when (reader.selectName(options)) {
                0 -> firmAnalysts = listOfFirmAnalystAdapter.fromJson(reader)
                1 -> totalCount = intAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ResearchFirmAnalystResponse(
            firmAnalysts = firmAnalysts,
            totalCount = totalCount
        )
    }

    /**
     * A null value throws instead of being written, so callers that need null output must use
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: ResearchFirmAnalystResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("firmAnalysts")
        listOfFirmAnalystAdapter.toJson(writer, value.firmAnalysts)
        writer.name("totalCount")
        intAdapter.toJson(writer, value.totalCount)
        writer.endObject()
    }

    /**
     * The capacity 49 is the exact length of the result: 21 characters for the prefix, 27 for the
     * type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("ResearchFirmAnalystResponse")
            .append(')')
    }
}
