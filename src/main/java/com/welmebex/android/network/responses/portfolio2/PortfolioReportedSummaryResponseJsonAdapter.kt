/*
 * Converts PortfolioReportedSummaryResponse to and from a JSON object with one key. fromJson walks
 * the object's names and passes the matching value to a nested Moshi adapter for
 * PortfolioPerformanceSummary; toJson writes that key back through the same adapter. Both
 * directions share the name table and nested adapter built once in the constructor.
 */
package com.welmebex.android.network.responses.portfolio2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PortfolioReportedSummaryResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PortfolioReportedSummaryResponse>() {

    /**
     * Matching names against this prebuilt table makes selectName return 0 for the known key and
     * -1 for any other.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("portfolioReportedPerformanceSummary")

    private val nullablePortfolioPerformanceSummaryAdapter: JsonAdapter<PortfolioPerformanceSummary?> =
        moshi.adapter(PortfolioPerformanceSummary::class.java, emptySet(),
            "portfolioReportedPerformanceSummary")

    override fun fromJson(reader: JsonReader): PortfolioReportedSummaryResponse {

        // Stays null when the key is absent, so a missing summary is not an error.
        var portfolioReportedPerformanceSummary: PortfolioPerformanceSummary? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If the key appears twice, the later value overwrites the earlier one.
                0 -> portfolioReportedPerformanceSummary =
                    nullablePortfolioPerformanceSummaryAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PortfolioReportedSummaryResponse(
            portfolioReportedPerformanceSummary = portfolioReportedPerformanceSummary,
        )
    }

    override fun toJson(writer: JsonWriter, value_: PortfolioReportedSummaryResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("portfolioReportedPerformanceSummary")
        // The name is always written, even when the summary is null; the nested adapter then
        // handles the null value.
        nullablePortfolioPerformanceSummaryAdapter.toJson(writer,
            value_.portfolioReportedPerformanceSummary)
        writer.endObject()
    }

    /**
     * Returns a fixed label; 54 only presizes the builder.
     */
    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("PortfolioReportedSummaryResponse")
        append(')')
    }
}
