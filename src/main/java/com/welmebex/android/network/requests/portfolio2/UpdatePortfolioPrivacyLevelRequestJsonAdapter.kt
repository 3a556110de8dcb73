/*
 * Reads and writes UpdatePortfolioPrivacyLevelRequest as a JSON object holding only privacyLevel.
 * The supplied Moshi provides the PrivacyLevel adapter, so that adapter decides how the value
 * itself looks in JSON. fromJson collects the field while scanning, skips unknown keys, and checks
 * that the field was present only after endObject.
 */
package com.welmebex.android.network.requests.portfolio2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.welmebex.android.entities.PrivacyLevel

class UpdatePortfolioPrivacyLevelRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdatePortfolioPrivacyLevelRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("privacyLevel")

    /**
     * Looked up once per adapter instance and reused for every read and write, so each
     * privacyLevel value goes through the same conversion.
     */
    private val privacyLevelAdapter: JsonAdapter<PrivacyLevel> =
            moshi.adapter(PrivacyLevel::class.java, emptySet(), "privacyLevel")

    override fun fromJson(reader: JsonReader): UpdatePortfolioPrivacyLevelRequest {
        var privacyLevel: PrivacyLevel? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null privacyLevel throws here rather than producing a request with a
                    // null field.
                    privacyLevel = privacyLevelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("privacyLevel",
                                "privacyLevel", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without privacyLevel, such as {"other":1}, reaches this point after the
        // unknown key is skipped, and then throws.
        return UpdatePortfolioPrivacyLevelRequest(
                privacyLevel = privacyLevel ?: throw Util.missingProperty("privacyLevel",
                    "privacyLevel", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdatePortfolioPrivacyLevelRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("privacyLevel")
        privacyLevelAdapter.toJson(writer, value_.privacyLevel)
        writer.endObject()
    }

    /**
     * The capacity is 56: the 21-character prefix, the 34-character class name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(56) {
                append("GeneratedJsonAdapter(").append("UpdatePortfolioPrivacyLevelRequest")
                append(')')
            }
}
