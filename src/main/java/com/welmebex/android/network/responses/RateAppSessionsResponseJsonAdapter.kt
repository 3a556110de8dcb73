/*
 * Reads and writes RateAppSessionsResponse as a JSON object with two optional integer keys. The
 * constructor fetches one boxed Int adapter from Moshi. fromJson and toJson both route every value
 * through that adapter, keyed by the names in the options list.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RateAppSessionsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RateAppSessionsResponse>() {
    /**
     * Index 0 is notRatedSessionsInterval and index 1 is numberOfSessions; the when branches in
     * fromJson depend on this order.
     */
    private val options = JsonReader.Options.of(
        "notRatedSessionsInterval",
        "numberOfSessions",
    )

    /**
     * This adapter is shared by both properties; the "notRatedSessionsInterval" argument only
     * labels the lookup.
     */
    private val nullableIntAdapter = moshi.adapter<Int?>(
        Int::class.javaObjectType,
        emptySet(),
        "notRatedSessionsInterval",
    )

    /**
     * An absent key stays null, and a repeated key keeps its last value, e.g.
     * {"numberOfSessions":3,"numberOfSessions":5} yields 5.
     */
    override fun fromJson(reader: JsonReader): RateAppSessionsResponse {
        var notRatedSessionsInterval: Int? = null
        var numberOfSessions: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    notRatedSessionsInterval = nullableIntAdapter.fromJson(
                        reader,
                    )
                }

                1 -> {
                    numberOfSessions = nullableIntAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown keys are not consumed by selectName, so skipping both the name and
                    // the value keeps the loop aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RateAppSessionsResponse(
            notRatedSessionsInterval = notRatedSessionsInterval,
            numberOfSessions = numberOfSessions,
        )
    }

    /**
     * A null response throws. Otherwise both keys are always emitted, with the null handling left
     * to the writer's settings.
     */
    override fun toJson(writer: JsonWriter, value_: RateAppSessionsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("notRatedSessionsInterval")
        nullableIntAdapter.toJson(
            writer,
            value_.notRatedSessionsInterval,
        )
        writer.name("numberOfSessions")
        nullableIntAdapter.toJson(
            writer,
            value_.numberOfSessions,
        )
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RateAppSessionsResponse)"
}
