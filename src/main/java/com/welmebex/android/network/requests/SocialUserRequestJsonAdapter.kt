/*
 * Maps SocialUserRequest to and from a two-field JSON object. fromJson gathers token and feature
 * in any key order and skips unknown keys. It then constructs the request only if both were found.
 * toJson writes both fields in fixed order through the same string adapter.
 */
package com.welmebex.android.network.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SocialUserRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SocialUserRequest>() {
    /**
     * selectName returns 0 for token and 1 for feature, which matches the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("token", "feature")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "token")

    override fun fromJson(reader: JsonReader): SocialUserRequest {
        var token: String? = null
        var feature: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for either field throws immediately, while a duplicated
                // key simply overwrites the earlier value.
                0 ->
                    token =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("token", "token", reader)

                1 ->
                    feature =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("feature", "feature", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is detected only after the whole object is read. If both fields are missing, the
        // token failure is thrown first.
        return SocialUserRequest(
            token = token ?: throw Util.missingProperty("token", "token", reader),
            feature = feature ?: throw Util.missingProperty("feature", "feature", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: SocialUserRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.name("feature")
        stringAdapter.toJson(writer, value_.feature)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SocialUserRequest)"
}
