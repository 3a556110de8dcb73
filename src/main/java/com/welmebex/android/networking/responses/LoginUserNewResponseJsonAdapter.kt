/*
 * Converts a LoginUserNewResponse to and from a JSON object with the keys portfolios and userInfo.
 * Both nested values are handled by adapters taken from the Moshi instance once, at construction:
 * one for a List of Portfolio and one for UserInfo. Decoding of each portfolio and of the user
 * info therefore happens in those delegates. fromJson collects the two values as it meets them,
 * skips any other key and builds the response after endObject. toJson writes both keys in a fixed
 * order.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class LoginUserNewResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LoginUserNewResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("portfolios", "userInfo")

    /**
     * The parameterized List of Portfolio type makes Moshi build a list adapter that decodes each
     * element with the Portfolio adapter. The string "portfolios" names the field in Moshi's error
     * messages.
     */
    private val nullableListOfNullablePortfolioAdapter: JsonAdapter<List<LoginUserNewResponse.Portfolio?>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                LoginUserNewResponse.Portfolio::class.java
            ), emptySet(), "portfolios"
        )

    private val nullableUserInfoAdapter: JsonAdapter<LoginUserNewResponse.UserInfo?> =
        moshi.adapter(LoginUserNewResponse.UserInfo::class.java, emptySet(), "userInfo")

    override fun toString(): String {
        // The capacity 42 is exactly the length of GeneratedJsonAdapter(LoginUserNewResponse): 21
        // + 20 + 1 characters.
        return buildString(42) {
            append("GeneratedJsonAdapter(").append("LoginUserNewResponse").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): LoginUserNewResponse {
        var portfolios: List<LoginUserNewResponse.Portfolio?>? = null
        var userInfo: LoginUserNewResponse.UserInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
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
            userInfo = userInfo,
        )
    }

    override fun toJson(writer: JsonWriter, value: LoginUserNewResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("portfolios")
        nullableListOfNullablePortfolioAdapter.toJson(writer, value.portfolios)
        writer.name("userInfo")
        nullableUserInfoAdapter.toJson(writer, value.userInfo)
        writer.endObject()
    }
}
