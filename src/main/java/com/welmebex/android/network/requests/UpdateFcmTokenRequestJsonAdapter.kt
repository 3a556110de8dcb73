/*
 * Converts UpdateFcmTokenRequest to and from a JSON object with the string fields fcmToken and
 * deviceId, both handled by one shared String adapter.
 */
package com.welmebex.android.network.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateFcmTokenRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdateFcmTokenRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("fcmToken", "deviceId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "fcmToken")

    override fun fromJson(reader: JsonReader): UpdateFcmTokenRequest {
        var fcmToken: String? = null
        var deviceId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is fcmToken and 1 is deviceId, following the order in options. Other keys
            // are skipped, and a repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> fcmToken = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("fcmToken", "fcmToken", reader)
                1 -> deviceId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("deviceId", "deviceId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both fields are required. fcmToken is checked first, so if both are missing, the error
        // names fcmToken.
        return UpdateFcmTokenRequest(
            fcmToken = fcmToken ?: throw Util.missingProperty("fcmToken", "fcmToken", reader),
            deviceId = deviceId ?: throw Util.missingProperty("deviceId", "deviceId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateFcmTokenRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fcmToken")
        stringAdapter.toJson(writer, value_.fcmToken)
        writer.name("deviceId")
        stringAdapter.toJson(writer, value_.deviceId)
        writer.endObject()
    }

    /**
     * 43 is the exact built length: 21 prefix characters, 21 for the class name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("UpdateFcmTokenRequest").append(')')
        }
}
