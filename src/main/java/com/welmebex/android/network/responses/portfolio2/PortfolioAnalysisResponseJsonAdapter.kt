/*
 * Reads and writes PortfolioAnalysisResponse as a two-key JSON object, delegating each nested
 * value to an adapter obtained from Moshi at construction. fromJson walks the names once against a
 * preselected options table, and toJson always emits both names, even for null fields. A null
 * top-level value is rejected on write, so callers that need nullable output wrap the adapter with
 * nullSafe().
 */
package com.welmebex.android.network.responses.portfolio2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PortfolioAnalysisResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PortfolioAnalysisResponse>() {
    /**
     * Index 0 is assetAllocation and index 1 is stockDistribution, matching the when branches in
     * fromJson; reordering these names would silently swap the fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("assetAllocation", "stockDistribution")
    private val nullableAssetAllocationAdapter: JsonAdapter<PortfolioAnalysisResponse.AssetAllocation?> =
        moshi.adapter(
            PortfolioAnalysisResponse.AssetAllocation::class.java, emptySet(), "assetAllocation"
        )
    private val nullableStockDistributionAdapter: JsonAdapter<PortfolioAnalysisResponse.StockDistribution?> =
        moshi.adapter(
            PortfolioAnalysisResponse.StockDistribution::class.java, emptySet(),
            "stockDistribution"
        )

    override fun fromJson(reader: JsonReader): PortfolioAnalysisResponse {
        reader.beginObject()
        var assetAllocation: PortfolioAnalysisResponse.AssetAllocation? = null

        var stockDistribution: PortfolioAnalysisResponse.StockDistribution? = null
        // A duplicated key overwrites the earlier value, and a missing key leaves its field null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> assetAllocation = nullableAssetAllocationAdapter.fromJson(reader)
                1 -> stockDistribution = nullableStockDistributionAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.


                    reader.skipName()
                    // skipValue consumes the whole value, nested objects included, so the reader
                    // stays aligned on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PortfolioAnalysisResponse(
            assetAllocation = assetAllocation,
            stockDistribution = stockDistribution
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PortfolioAnalysisResponse?
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("assetAllocation")
        nullableAssetAllocationAdapter.toJson(writer, value_.assetAllocation)
        writer.name("stockDistribution")
        nullableStockDistributionAdapter.toJson(writer, value_.stockDistribution)
        writer.endObject()
    }

    /**
     * Capacity 47 is the exact length of the result: 21 characters for the prefix, 25 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("PortfolioAnalysisResponse").append(')')
    }
}
