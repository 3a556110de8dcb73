/*
 * Reads and writes UnregisterFcmTokenRequest as a JSON object with a single deviceId key. Parsing
 * walks every key, ignores unknown ones and calls the public constructor directly, since the class
 * has no default values to fill in.
 */
package com.welmebex.android.networking.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

// Code written by Moshi's code generator.
class UnregisterFcmTokenRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UnregisterFcmTokenRequest>() {
    /**
     * selectName gives 0 for deviceId and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("deviceId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "deviceId")

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("UnregisterFcmTokenRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): UnregisterFcmTokenRequest {
        var deviceId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws at once; if the key repeats, the last value wins.
                0 -> deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId",
                        "deviceId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes nested objects or arrays whole, so the loop resumes at
                    // the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UnregisterFcmTokenRequest(
            deviceId = deviceId ?: throw Util.missingProperty("deviceId", "deviceId", reader)
        )
    }

    /**
     * Null input is rejected; writing null requires wrapping this adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: UnregisterFcmTokenRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deviceId")
        stringAdapter.toJson(writer, value.deviceId)
        writer.endObject()
    }
}
