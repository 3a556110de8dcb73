/*
 * Converts RealTimeQuoteResponse.Metadata to and from a JSON object of three optional integers:
 * count, success and errors. A single boxed Int adapter from Moshi reads and writes all three.
 * fromJson dispatches on the option index, and toJson writes the keys in the same order.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RealTimeQuoteResponse_MetadataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RealTimeQuoteResponse.Metadata>() {
    /**
     * selectName returns 0 for count, 1 for success and 2 for errors; the when branches rely on
     * this mapping.
     */
    private val options = JsonReader.Options.of(
        "count",
        "success",
        "errors",
    )

    /**
     * The three properties share this adapter; "count" only names it for the lookup.
     */
    private val nullableIntAdapter =
        moshi.adapter<Int?>(
            Int::class.javaObjectType,
            emptySet(),
            "count",
        )

    /**
     * For {"count":4,"errors":1}, count becomes 4, errors becomes 1, and success stays null
     * because its key is absent.
     */
    override fun fromJson(reader: JsonReader): RealTimeQuoteResponse.Metadata {
        var count: Int? = null
        var success: Int? = null
        var errors: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    count = nullableIntAdapter.fromJson(reader)
                }

                1 -> {
                    success = nullableIntAdapter.fromJson(reader)
                }

                2 -> {
                    errors = nullableIntAdapter.fromJson(reader)
                }

                -1 -> {
                    // An unmatched name is still pending after selectName, so it and its value are
                    // skipped before the next key is read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RealTimeQuoteResponse.Metadata(
            count = count,
            success = success,
            errors = errors,
        )
    }

    /**
     * Null input throws, and all three keys are written for every non-null value, including null
     * counts.
     */
    override fun toJson(writer: JsonWriter, value_: RealTimeQuoteResponse.Metadata?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        nullableIntAdapter.toJson(writer, value_.count)
        writer.name("success")
        nullableIntAdapter.toJson(writer, value_.success)
        writer.name("errors")
        nullableIntAdapter.toJson(writer, value_.errors)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(RealTimeQuoteResponse.Metadata)"
}
