/*
 * Maps UpdateUserNameRequest to and from a JSON object with one "name" string. When reading, it
 * skips any other keys and fails if "name" is null or absent.
 */
package com.welmebex.android.network.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateUserNameRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateUserNameRequest>() {
    /**
     * selectName returns 0 for "name" and -1 for every other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "name")

    override fun toString(): String = "GeneratedJsonAdapter(UpdateUserNameRequest)"

    override fun fromJson(reader: JsonReader): UpdateUserNameRequest {
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws here, and if "name" repeats, the last value is kept.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                    "name", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is only known once the whole object is consumed, which is why the check comes
        // after endObject.
        return UpdateUserNameRequest(
            name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateUserNameRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                "values.")
        }
        // Exactly one field is written, matching the one property the reader accepts.
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
