/*
 * Converts an UnregisterRequest to and from a JSON object with one string field, deviceId. Reading
 * matches keys by their position in the options list, and both directions go through one shared
 * String adapter.
 */
package com.welmebex.android.network.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UnregisterRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UnregisterRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("deviceId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "deviceId")

    override fun fromJson(reader: JsonReader): UnregisterRequest {
        var deviceId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for deviceId and -1 for any other key. A repeated deviceId key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> deviceId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("deviceId", "deviceId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object, or one without deviceId, fails here with missingProperty. An explicit
        // null has already failed above with unexpectedNull.
        return UnregisterRequest(
            deviceId = deviceId ?: throw Util.missingProperty("deviceId", "deviceId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UnregisterRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deviceId")
        stringAdapter.toJson(writer, value_.deviceId)
        writer.endObject()
    }

    /**
     * Capacity 39 is the exact length of the built text: 21 prefix characters, 17 for the class
     * name and the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("UnregisterRequest").append(')')
        }
}
