/*
 * Reads and writes SetPortfolioPublicFirstTimeRequest as a JSON object keyed userFullName and
 * description, using Moshi String adapters for both values. fromJson gathers the values into
 * locals and skips unknown keys. Only after the object ends does it check that userFullName was
 * supplied. toJson writes both keys in the same order.
 */
package com.welmebex.android.network.requests.portfolio2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SetPortfolioPublicFirstTimeRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SetPortfolioPublicFirstTimeRequest>() {
    /**
     * selectName returns 0 for userFullName and 1 for description, which matches the when branches
     * below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("userFullName", "description")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "userFullName")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "description")

    override fun toString(): String =
        "GeneratedJsonAdapter(SetPortfolioPublicFirstTimeRequest)"

    override fun fromJson(reader: JsonReader): SetPortfolioPublicFirstTimeRequest {
        var userFullName: String? = null
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here fails at once with unexpectedNull, whereas an absent key fails
                // only after endObject with missingProperty, so the two cases report different
                // errors.
                0 -> userFullName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "userFullName", "userFullName", reader
                )
                // For description, null and absent give the same result, so no check is made here.
                1 -> description = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"description":"x"} arrives here with userFullName still null and throws
        // missingProperty; if a key repeats, the last value read wins.
        return SetPortfolioPublicFirstTimeRequest(
            userFullName = userFullName ?: throw Util.missingProperty(
                "userFullName", "userFullName", reader
            ),
            description = description
        )
    }

    /**
     * A null request is refused; userFullName is non-null by type, so it is always written as a
     * string.
     */
    override fun toJson(writer: JsonWriter, value_: SetPortfolioPublicFirstTimeRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userFullName")
        stringAdapter.toJson(writer, value_.userFullName)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }
}
