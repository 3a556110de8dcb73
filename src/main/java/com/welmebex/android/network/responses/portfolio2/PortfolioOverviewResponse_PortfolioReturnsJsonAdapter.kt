/*
 * Reads and writes the PortfolioReturns wrapper, an object whose only recognised key is "returns".
 * The list is decoded by a collection adapter that Moshi resolves for List of Return, and that
 * adapter uses the Return adapter for each element. Any other key is skipped, and a missing key
 * leaves returns as null.
 */
package com.welmebex.android.network.responses.portfolio2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PortfolioOverviewResponse_PortfolioReturnsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PortfolioOverviewResponse.PortfolioReturns>() {

    private val options: JsonReader.Options = JsonReader.Options.of("returns")

    /**
     * The parameterized List type carries the element class, so Moshi knows to decode each array
     * item as a Return.
     */
    private val nullableListOfNullableReturnAdapter:
            JsonAdapter<List<PortfolioOverviewResponse.PortfolioReturns.Return?>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
        PortfolioOverviewResponse.PortfolioReturns.Return::class.java), emptySet(), "returns")

    override fun toString(): String = buildString(64) {
            append("GeneratedJsonAdapter(").append("PortfolioOverviewResponse.PortfolioReturns").
                    append(')')
        }

    override fun fromJson(reader: JsonReader): PortfolioOverviewResponse.PortfolioReturns {
        var returns: List<PortfolioOverviewResponse.PortfolioReturns.Return?>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A missing key or a JSON null leaves returns as null, while an empty array yields
                // an empty list.
                0 -> returns = nullableListOfNullableReturnAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PortfolioOverviewResponse.PortfolioReturns(
            returns = returns,
        )
    }

    override fun toJson(writer: JsonWriter, value_: PortfolioOverviewResponse.PortfolioReturns?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("returns")
        // The whole list, including any null entries, is handed to the collection adapter, which
        // writes it as one JSON array.
        nullableListOfNullableReturnAdapter.toJson(writer, value_.returns)
        writer.endObject()
    }
}
