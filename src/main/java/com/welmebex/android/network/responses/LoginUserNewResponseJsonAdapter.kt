/*
 * Parses and writes LoginUserNewResponse by hand, matching its two top-level keys through a
 * prebuilt Options table. Each key's value goes to a nested adapter obtained from the Moshi
 * instance. Values seen while reading are collected in locals, and the response object is built
 * only after the closing brace.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class LoginUserNewResponseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<LoginUserNewResponse>() {

    /**
     * selectName returns a key's position in this list, so the order must match the 0 and 1
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("portfolios",
            "userInfo")

    /**
     * The field name is passed only to label errors, and the empty set means no qualifier
     * annotations.
     */
    private val nullableListOfNullablePortfolioAdapter: JsonAdapter<List<LoginUserNewResponse.Portfolio?>?> =
            moshi.adapter(
                    Types.newParameterizedType(List::class.java, LoginUserNewResponse.Portfolio::class.java),
                    emptySet(),
                    "portfolios"
            )

    private val nullableUserInfoAdapter: JsonAdapter<LoginUserNewResponse.UserInfo?> =
            moshi.adapter(
                    LoginUserNewResponse.UserInfo::class.java,
                    emptySet(),
                    "userInfo"
            )

    override fun fromJson(reader: JsonReader): LoginUserNewResponse {
        var portfolios: List<LoginUserNewResponse.Portfolio?>? = null
        var userInfo: LoginUserNewResponse.UserInfo? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // With a repeated key the later value wins. For {"portfolios":[],"x":1} the result is
            // an empty list and a null userInfo.
            when (reader.selectName(options)) {
                0 -> portfolios = nullableListOfNullablePortfolioAdapter.fromJson(reader)
                1 -> userInfo = nullableUserInfoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LoginUserNewResponse(
                portfolios = portfolios,
                userInfo = userInfo
        )
    }

    /**
     * Both keys are written even when their values are null.
     */
    override fun toJson(writer: JsonWriter, value_: LoginUserNewResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("portfolios")
        nullableListOfNullablePortfolioAdapter.toJson(writer, value_.portfolios)
        writer.name("userInfo")
        nullableUserInfoAdapter.toJson(writer, value_.userInfo)
        writer.endObject()
    }

    /**
     * This label appears when the adapter is printed, for example in Moshi error messages.
     */
    override fun toString(): String = "GeneratedJsonAdapter(LoginUserNewResponse)"
}
