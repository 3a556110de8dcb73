/*
 * Converts PortfolioValidatedSummaryResponse to and from a JSON object with one key. fromJson
 * scans the object's names and passes the matching value to a nested Moshi adapter for
 * PortfolioPerformanceSummary; toJson writes that key back through the same adapter. Both
 * directions share the name table and nested adapter built once in the constructor.
 */
package com.welmebex.android.network.responses.portfolio2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PortfolioValidatedSummaryResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PortfolioValidatedSummaryResponse>() {

    /**
     * With this prebuilt table, selectName returns 0 for the known key and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("portfolioValidatedPerformanceSummary")

    private val nullablePortfolioPerformanceSummaryAdapter: JsonAdapter<PortfolioPerformanceSummary?> =
        moshi.adapter(PortfolioPerformanceSummary::class.java, emptySet(),
            "portfolioValidatedPerformanceSummary")

    override fun fromJson(reader: JsonReader): PortfolioValidatedSummaryResponse {

        // Remains null if the key never appears, so an object without it still parses.
        var portfolioValidatedPerformanceSummary: PortfolioPerformanceSummary? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key is not rejected; the last value read wins.
                0 -> portfolioValidatedPerformanceSummary =
                    nullablePortfolioPerformanceSummaryAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PortfolioValidatedSummaryResponse(
            portfolioValidatedPerformanceSummary = portfolioValidatedPerformanceSummary,
        )
    }

    override fun toJson(writer: JsonWriter, value_: PortfolioValidatedSummaryResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("portfolioValidatedPerformanceSummary")
        // The name is written even when the summary is null, and the nested adapter then handles
        // the null value.
        nullablePortfolioPerformanceSummaryAdapter.toJson(writer,
            value_.portfolioValidatedPerformanceSummary)
        writer.endObject()
    }

    /**
     * Returns a fixed label; 55 only presizes the builder.
     */
    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("PortfolioValidatedSummaryResponse")
        append(')')
    }
}
