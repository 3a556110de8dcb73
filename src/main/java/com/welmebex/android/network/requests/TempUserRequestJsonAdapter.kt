/*
 * Reads and writes TempUserRequest as JSON, matching keys against options and decoding both fields
 * with one string adapter. Unknown keys are skipped. An explicit null throws at once, while a
 * missing key throws only after the object closes. Both fields are required and have no defaults,
 * so the constructor is called directly with no mask.
 */
package com.welmebex.android.network.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TempUserRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TempUserRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("deviceId", "fcmToken")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "deviceId")

    override fun fromJson(reader: JsonReader): TempUserRequest {
        var deviceId: String? = null
        var fcmToken: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Index 0 matches deviceId and index 1 matches fcmToken, the order given in
                // options.
                0 -> deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId", "deviceId", reader)

                1 -> fcmToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fcmToken", "fcmToken", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key for either field throws here, after endObject, naming that property.
        return TempUserRequest(
            deviceId = deviceId ?: throw Util.missingProperty("deviceId", "deviceId", reader),
            fcmToken = fcmToken ?: throw Util.missingProperty("fcmToken", "fcmToken", reader)
        )
    }

    /**
     * Null input throws, so callers that need null output must wrap the adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: TempUserRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("deviceId")
        stringAdapter.toJson(writer, value_.deviceId)

        writer.name("fcmToken")
        stringAdapter.toJson(writer, value_.fcmToken)

        writer.endObject()
    }

    /**
     * 37 is the exact length of the returned text.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("TempUserRequest").append(')')
    }
}
