/*
 * Converts NewPortfolioResponse to and from JSON with Moshi's streaming reader and writer, handing
 * each nested object to an adapter fetched once from the Moshi instance at construction. fromJson
 * maps each key to its index in options, and toJson writes both keys in a fixed order.
 */
package com.welmebex.android.network.responses.portfolio2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.network.responses.portfolio2.NewPortfolioResponse.MetaData
import com.welmebex.android.network.responses.portfolio2.NewPortfolioResponse.Portfolio

class NewPortfolioResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NewPortfolioResponse>() {
    /**
     * selectName returns 0 or 1 by position in this list, so the order here must match the
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("portfolioMetadata", "portfolioData")

    private val nullableMetaDataAdapter: JsonAdapter<MetaData?> =
        moshi.adapter(MetaData::class.java, emptySet(), "portfolioMetadata")

    private val nullablePortfolioAdapter: JsonAdapter<Portfolio?> =
        moshi.adapter(Portfolio::class.java, emptySet(), "portfolioData")

    override fun fromJson(reader: JsonReader): NewPortfolioResponse {
        reader.beginObject()
        // Both fields start null, so a key that is missing or holds null leaves its property null,
        // and a repeated key keeps the last value read.
        var portfolioMetadata: MetaData? = null
        var portfolioData: Portfolio? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> portfolioMetadata = nullableMetaDataAdapter.fromJson(reader)
                1 -> portfolioData = nullablePortfolioAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value too leaves the reader at the next name; otherwise the
                    // unknown value would be read as a key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NewPortfolioResponse(
            portfolioMetadata = portfolioMetadata,
            portfolioData = portfolioData
        )
    }

    override fun toJson(writer: JsonWriter, value_: NewPortfolioResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("portfolioMetadata")
        nullableMetaDataAdapter.toJson(writer, value_.portfolioMetadata)
        writer.name("portfolioData")
        nullablePortfolioAdapter.toJson(writer, value_.portfolioData)
        writer.endObject()
    }

    /**
     * 42 is the builder's capacity: 21 characters for the prefix, 20 for the class name and one
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("NewPortfolioResponse").append(')')
    }
}
