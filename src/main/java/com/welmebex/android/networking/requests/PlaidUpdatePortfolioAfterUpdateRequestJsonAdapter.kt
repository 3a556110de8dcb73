/*
 * Reads and writes PlaidUpdatePortfolioAfterUpdateRequest as a JSON object keyed expertportfolioid
 * and public_token. While reading, each name is matched against the options table, known values go
 * through one shared String adapter into nullable locals, and unknown pairs are skipped. After the
 * closing brace both locals must be set, or a missing-property error is thrown. Writing emits the
 * two keys in a fixed order and refuses a null value.
 */
package com.welmebex.android.networking.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PlaidUpdatePortfolioAfterUpdateRequestJsonAdapter(
        moshi: Moshi
) : JsonAdapter<PlaidUpdatePortfolioAfterUpdateRequest>() {
    /**
     * Positions in this list are the indexes selectName returns, so 0 means expertportfolioid and
     * 1 means public_token.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("expertportfolioid",
            "public_token")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "expertportfolioid")

    override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(").append("PlaidUpdatePortfolioAfterUpdateRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): PlaidUpdatePortfolioAfterUpdateRequest {
        var expertportfolioid: String? = null
        var publicToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present key whose value is JSON null throws here; for input such as
                // {"expertportfolioid": null} parsing stops before public_token is read.
                0 -> expertportfolioid = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("expertportfolioid", "expertportfolioid", reader)
                1 -> publicToken = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("publicToken", "public_token", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName then skipValue drop the whole unrecognised pair, so extra fields do
                    // not break parsing.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the reader ends up after this object for whatever reads
        // next.
        reader.endObject()
        return PlaidUpdatePortfolioAfterUpdateRequest(
            expertportfolioid = expertportfolioid ?: throw Util.missingProperty("expertportfolioid",
                    "expertportfolioid", reader),
            publicToken = publicToken ?: throw Util.missingProperty("publicToken", "public_token",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PlaidUpdatePortfolioAfterUpdateRequest?) {
        // Null is refused outright; wrapping with nullSafe() is the way to allow writing null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("expertportfolioid")
        stringAdapter.toJson(writer, value.expertportfolioid)
        writer.name("public_token")
        stringAdapter.toJson(writer, value.publicToken)
        writer.endObject()
    }
}
