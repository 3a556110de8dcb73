/*
 * Converts PlaidPortfolioUpdateRequerst to and from a JSON object with the keys expertid and
 * public_token. fromJson walks the object's names, maps each to an index through the options
 * table, reads the value with a single String adapter, skips unknown names, and builds the object
 * only once both fields have been seen. toJson writes both keys in a fixed order and rejects a
 * null value.
 */
package com.welmebex.android.networking.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PlaidPortfolioUpdateRequerstJsonAdapter(
        moshi: Moshi
) : JsonAdapter<PlaidPortfolioUpdateRequerst>() {
    /**
     * The index order here fixes the when branches below: 0 is expertid and 1 is public_token.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("expertid",
            "public_token")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "expertid")

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("PlaidPortfolioUpdateRequerst").append(')')
    }

    override fun fromJson(reader: JsonReader): PlaidPortfolioUpdateRequerst {
        var expertid: String? = null
        var publicToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here at once, while an absent key fails later as a
                // missing property; a repeated key simply overwrites the earlier value.
                0 -> expertid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expertid",
                        "expertid", reader)
                1 -> publicToken = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("publicToken", "public_token", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PlaidPortfolioUpdateRequerst(
            expertid = expertid ?: throw Util.missingProperty("expertid", "expertid", reader),
            publicToken = publicToken ?: throw Util.missingProperty("publicToken", "public_token",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PlaidPortfolioUpdateRequerst?) {
        // Null is refused, so callers that must write null need to wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("expertid")
        stringAdapter.toJson(writer, value.expertid)
        writer.name("public_token")
        stringAdapter.toJson(writer, value.publicToken)
        writer.endObject()
    }
}
