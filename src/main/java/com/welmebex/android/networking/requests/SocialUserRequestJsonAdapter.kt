/*
 * Converts SocialUserRequest to and from a JSON object with a single "token" string. fromJson
 * scans every name, keeps the last token value seen and skips the rest, then calls the primary
 * constructor directly because the class has no defaulted parameters to track.
 */
package com.welmebex.android.networking.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class SocialUserRequestJsonAdapter(
        moshi: Moshi
) : JsonAdapter<SocialUserRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("token")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
            String::class.java, emptySet(), "token")

    override fun toString(): String {
        // Capacity 39 equals 21 prefix chars plus 17 for the class name plus 1.
        return StringBuilder(39).append("GeneratedJsonAdapter(").append("SocialUserRequest").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): SocialUserRequest {
        var token: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // An unrecognized name and its full value are skipped, so extra fields never
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated "token" key overwrites the earlier value; an explicit null throws
                    // instead.
                    token = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "token", "token", reader)
                }
            }
        }
        reader.endObject()
        // Missing token is detected here, after endObject, so the reader's path points past the
        // whole object.
        return SocialUserRequest(
                token ?: throw Util.missingProperty("token", "token", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SocialUserRequest?) {
        // Null input throws rather than writing JSON null.
        if (value == null) {
            @Suppress("NULL_FOR_NONNULL_TYPE")
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        this.stringAdapter.toJson(writer, value.token)
        writer.endObject()
    }
}
