/*
 * Converts BluesnapUpgradePlanResponse to and from a two-field JSON object. fromJson walks the
 * keys once, sends "isSuccessfullyUpdate" to a boxed Boolean adapter and "successUrl" to a String
 * adapter, and skips any other key before building the response. toJson writes both names in that
 * same order.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BluesnapUpgradePlanResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BluesnapUpgradePlanResponse>() {
    /**
     * Positions 0 and 1 here are the branch numbers tested in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isSuccessfullyUpdate",
            "successUrl")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isSuccessfullyUpdate")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "successUrl")

    /**
     * A missing key or a JSON null gives a null property, so an empty object {} yields both fields
     * null rather than an error.
     */
    override fun fromJson(reader: JsonReader): BluesnapUpgradePlanResponse {
        var isSuccessfullyUpdate: Boolean? = null
        var successUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> isSuccessfullyUpdate = nullableBooleanAdapter.fromJson(reader)
                1 -> successUrl = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BluesnapUpgradePlanResponse(
            isSuccessfullyUpdate = isSuccessfullyUpdate,
            successUrl = successUrl
        )
    }

    /**
     * A null response throws instead of being written as JSON null; only the fields inside it may
     * be null.
     */
    override fun toJson(writer: JsonWriter, value_: BluesnapUpgradePlanResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isSuccessfullyUpdate")
        nullableBooleanAdapter.toJson(writer, value_.isSuccessfullyUpdate)
        writer.name("successUrl")
        nullableStringAdapter.toJson(writer, value_.successUrl)
        writer.endObject()
    }

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(")
        append("BluesnapUpgradePlanResponse")
        append(')')
    }
}
