/*
 * Reads and writes UpdateSyncedPortfoliosWithNewTokenRequest as a JSON object with "publicToken"
 * and "portfolioId". fromJson fills nullable locals while keys arrive in any order, skips unknown
 * names, and after endObject throws if either field never appeared. toJson writes publicToken
 * first and then portfolioId.
 */
package com.welmebex.android.network.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateSyncedPortfoliosWithNewTokenRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateSyncedPortfoliosWithNewTokenRequest>() {
    /**
     * Option indices follow this order: 0 is "publicToken", 1 is "portfolioId", and -1 means an
     * unrecognised name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("publicToken", "portfolioId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "publicToken")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
        "portfolioId")

    override fun toString(): String = "GeneratedJsonAdapter(" +
            "UpdateSyncedPortfoliosWithNewTokenRequest)"

    override fun fromJson(reader: JsonReader): UpdateSyncedPortfoliosWithNewTokenRequest {
        var publicToken: String? = null
        // A portfolioId of 0 is a valid value, so null rather than zero marks "not seen".
        var portfolioId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for publicToken throws a JsonDataException with the JSON path here,
                // before the remaining keys are read.
                0 -> publicToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "publicToken", "publicToken", reader)
                1 -> portfolioId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "portfolioId", "portfolioId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing fields are checked in declaration order, so an empty object reports publicToken.
        return UpdateSyncedPortfoliosWithNewTokenRequest(
            publicToken = publicToken ?: throw Util.missingProperty("publicToken",
                "publicToken", reader),
            portfolioId = portfolioId ?: throw Util.missingProperty("portfolioId",
                "portfolioId", reader)
        )
    }

    /**
     * value_ is nullable only to match JsonAdapter; a null is refused here, and wrapping this
     * adapter with nullSafe() writes null instead.
     */
    override fun toJson(writer: JsonWriter, value_: UpdateSyncedPortfoliosWithNewTokenRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                "values.")
        }
        writer.beginObject()
        writer.name("publicToken")
        stringAdapter.toJson(writer, value_.publicToken)
        writer.name("portfolioId")
        intAdapter.toJson(writer, value_.portfolioId)
        writer.endObject()
    }
}
