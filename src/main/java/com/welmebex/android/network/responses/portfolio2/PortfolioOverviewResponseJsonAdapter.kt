/*
 * Converts PortfolioOverviewResponse to and from JSON by walking one object and passing each known
 * field to a nested adapter obtained from Moshi at construction. fromJson matches keys against a
 * prebuilt option list, so key order does not matter, and unrecognised keys are skipped along with
 * their values. toJson writes both fields in a fixed order.
 */
package com.welmebex.android.network.responses.portfolio2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PortfolioOverviewResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PortfolioOverviewResponse>() {

    /**
     * Position in this list is the index selectName returns, so the branches in fromJson must stay
     * in step with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("portfolioGain",
        "portfolioReturns")

    private val nullablePortfolioGainAdapter:
            JsonAdapter<PortfolioPerformanceSummary.PortfolioGain?> =
            moshi.adapter(PortfolioPerformanceSummary.PortfolioGain::class.java, emptySet(),
                "portfolioGain")

    private val nullablePortfolioReturnsAdapter:
            JsonAdapter<PortfolioOverviewResponse.PortfolioReturns?> =
            moshi.adapter(PortfolioOverviewResponse.PortfolioReturns::class.java, emptySet(),
                "portfolioReturns")

    override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("PortfolioOverviewResponse").append(')')
        }

    /**
     * Fields start as null and are overwritten only when their key is seen, so a payload of {}
     * yields a response with both fields null, and a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): PortfolioOverviewResponse {
        var portfolioGain: PortfolioPerformanceSummary.PortfolioGain? = null
        var portfolioReturns: PortfolioOverviewResponse.PortfolioReturns? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> portfolioGain = nullablePortfolioGainAdapter.fromJson(reader)
                1 -> portfolioReturns = nullablePortfolioReturnsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value leaves the reader on the next key, so
                    // unexpected fields never break decoding.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PortfolioOverviewResponse(
            portfolioGain = portfolioGain,
            portfolioReturns = portfolioReturns,
        )
    }

    override fun toJson(writer: JsonWriter, value_: PortfolioOverviewResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("portfolioGain")
        // Nested values are delegated as they are, so a null portfolioGain reaches the writer as a
        // JSON null, and the writer's serializeNulls setting decides whether the key appears.
        nullablePortfolioGainAdapter.toJson(writer, value_.portfolioGain)
        writer.name("portfolioReturns")
        nullablePortfolioReturnsAdapter.toJson(writer, value_.portfolioReturns)
        writer.endObject()
    }
}
