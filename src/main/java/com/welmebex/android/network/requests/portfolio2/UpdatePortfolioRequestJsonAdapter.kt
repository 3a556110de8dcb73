/*
 * Converts UpdatePortfolioRequest to and from JSON using the capitalized keys CashValue and
 * PortfolioName. Unlike the single-field adapters here, both fields are optional. fromJson starts
 * each field as null, fills in whichever keys appear, and never throws for an absent or null
 * value. toJson always passes both fields through the nullable adapters.
 */
package com.welmebex.android.network.requests.portfolio2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UpdatePortfolioRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdatePortfolioRequest>() {
    /**
     * The option order fixes the indices that selectName returns: 0 for CashValue, 1 for
     * PortfolioName, and -1 for any other key. Matching is case-sensitive, so a key written as
     * cashValue is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("CashValue", "PortfolioName")

    /**
     * javaObjectType selects the boxed Double adapter, which accepts JSON null instead of
     * requiring a number.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "cashValue")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "portfolioName")

    override fun fromJson(reader: JsonReader): UpdatePortfolioRequest {
        var cashValue: Double? = null
        var portfolioName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    cashValue = nullableDoubleAdapter.fromJson(reader)
                }

                1 -> {
                    portfolioName = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"CashValue": 10.5, "x": 1} yields cashValue 10.5 and portfolioName null,
        // because the x entry is skipped.
        return UpdatePortfolioRequest(
                cashValue = cashValue,
                portfolioName = portfolioName
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdatePortfolioRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("CashValue")
        // A null field is written as JSON null; whether its name is kept depends on the writer's
        // serializeNulls setting.
        nullableDoubleAdapter.toJson(writer, value_.cashValue)
        writer.name("PortfolioName")
        nullableStringAdapter.toJson(writer, value_.portfolioName)
        writer.endObject()
    }

    /**
     * The capacity is 44: the 21-character prefix, the 22-character class name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(44) {
                append("GeneratedJsonAdapter(").append("UpdatePortfolioRequest")
                append(')')
            }
}
