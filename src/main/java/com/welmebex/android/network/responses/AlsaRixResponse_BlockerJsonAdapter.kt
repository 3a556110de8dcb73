/*
 * Reads and writes AlsaRixResponse.Blocker as a JSON object with two integer keys, both handled by
 * one nullable Int adapter. fromJson keeps the last value seen for a repeated key and leaves a
 * missing key null. toJson throws on a null Blocker and otherwise writes both keys in a fixed
 * order.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AlsaRixResponse_BlockerJsonAdapter(moshi: Moshi) : JsonAdapter<AlsaRixResponse.Blocker>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("intervalDays", "pageAndViewsLimit")

    /**
     * Int::class.javaObjectType asks Moshi for the boxed Integer adapter, which can produce null,
     * rather than the primitive int one.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "intervalDays")

    override fun fromJson(reader: JsonReader): AlsaRixResponse.Blocker {
        var intervalDays: Int? = null
        var pageAndViewsLimit: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 or 1 for the two names in options and -1 for any other key.
            when (reader.selectName(options)) {
                0 -> intervalDays = nullableIntAdapter.fromJson(reader)
                1 -> pageAndViewsLimit = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AlsaRixResponse.Blocker(
            intervalDays = intervalDays,
            pageAndViewsLimit = pageAndViewsLimit
        )
    }

    override fun toJson(writer: JsonWriter, value: AlsaRixResponse.Blocker?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("intervalDays")
        nullableIntAdapter.toJson(writer, value.intervalDays)

        writer.name("pageAndViewsLimit")
        nullableIntAdapter.toJson(writer, value.pageAndViewsLimit)

        writer.endObject()
    }

    /**
     * 50 is the exact length of "GeneratedJsonAdapter(AlsaRixResponse.Blocker)".
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("AlsaRixResponse.Blocker").append(')')
    }
}
