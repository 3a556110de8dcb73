/*
 * Converts PortfolioAnalysisResponse.StockDistribution.ByMarketCap, a set of five market-cap
 * buckets, to and from a JSON object. All five buckets have the same type, so one DistributionData
 * adapter obtained from Moshi reads and writes every bucket. fromJson maps each recognised name to
 * its own local variable, skips any other name and builds the result after the object closes.
 * toJson writes all five names in the same order as the option list.
 */
package com.welmebex.android.network.responses.portfolio2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PortfolioAnalysisResponse_StockDistribution_ByMarketCapJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PortfolioAnalysisResponse.StockDistribution.ByMarketCap>() {
    /**
     * The branch index is the position in this list: large 0, medium 1, mega 2, small 3, micro 4.
     * The list isn't in size order, so mega is branch 2, not 0.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("large", "medium", "mega",
            "small", "micro")

    /**
     * A single adapter is enough because every bucket is a DistributionData. Only the branch taken
     * decides which field receives the parsed value.
     */
    private val distributionDataAdapter: JsonAdapter<PortfolioAnalysisResponse.StockDistribution.DistributionData> = moshi.adapter(PortfolioAnalysisResponse.StockDistribution.DistributionData::class.java,
            emptySet(), "large")

    /**
     * 77 equals the 21-character prefix, plus the 55-character class name, plus the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(77) {
        append("GeneratedJsonAdapter(").append("PortfolioAnalysisResponse.StockDistribution.ByMarketCap").append(')')
    }

    override fun fromJson(reader: JsonReader): PortfolioAnalysisResponse.StockDistribution.ByMarketCap {
        reader.beginObject()
        var large: PortfolioAnalysisResponse.StockDistribution.DistributionData? = null
        var medium: PortfolioAnalysisResponse.StockDistribution.DistributionData? = null
        var mega: PortfolioAnalysisResponse.StockDistribution.DistributionData? = null
        var small: PortfolioAnalysisResponse.StockDistribution.DistributionData? = null
        var micro: PortfolioAnalysisResponse.StockDistribution.DistributionData? = null
        // Any subset of the five names may appear. Buckets that are absent stay null, and a
        // duplicated bucket name keeps its last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {

                0 -> large = distributionDataAdapter.fromJson(reader)

                1 -> medium = distributionDataAdapter.fromJson(reader)

                2 -> mega = distributionDataAdapter.fromJson(reader)

                3 -> small = distributionDataAdapter.fromJson(reader)

                4 -> micro = distributionDataAdapter.fromJson(reader)

                -1 -> {
                    // Skipping both the name and its value keeps the reader positioned on the next
                    // name, so unexpected keys don't stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The constructor receives every bucket by name, so a null bucket is passed through as it
        // is.
        return PortfolioAnalysisResponse.StockDistribution.ByMarketCap(
                large = large,
                medium = medium,
                mega = mega,
                small = small,
                micro = micro)
    }

    override fun toJson(writer: JsonWriter,
                        value_: PortfolioAnalysisResponse.StockDistribution.ByMarketCap?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written as large, medium, mega, small, micro, matching the option list. Each
        // value goes through the shared adapter.
        writer.beginObject()
        writer.name("large")
        distributionDataAdapter.toJson(writer, value_.large)
        writer.name("medium")
        distributionDataAdapter.toJson(writer, value_.medium)
        writer.name("mega")
        distributionDataAdapter.toJson(writer, value_.mega)
        writer.name("small")
        distributionDataAdapter.toJson(writer, value_.small)
        writer.name("micro")
        distributionDataAdapter.toJson(writer, value_.micro)
        writer.endObject()
    }
}
