/*
 * Converts an analyst consensus block between JSON and Consensus. The "consensus" key is kept as
 * plain text. "rawConsensus" is decoded through the ConsensusRating adapter, and "distribution"
 * goes through its own nested adapter. Reading skips unknown keys and leaves any missing property
 * null.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.ConsensusRating

class PortfolioHoldingStockData_PortfolioHoldingStockDataItem_ConsensusJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PortfolioHoldingStockData.PortfolioHoldingStockDataItem.Consensus>() {

    /**
     * Indexes 0 to 2 from selectName follow this order. The branches in fromJson depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "consensus",
        "distribution",
        "rawConsensus"
    )

    /**
     * The "consensus" value stays a String here; only rawConsensus is turned into a
     * ConsensusRating.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "consensus"
    )

    private val nullableDistributionAdapter: JsonAdapter<PortfolioHoldingStockData.PortfolioHoldingStockDataItem.Consensus.Distribution?> =
        moshi.adapter(
            PortfolioHoldingStockData.PortfolioHoldingStockDataItem.Consensus.Distribution::class.java,
            emptySet(),
            "distribution"
        )

    private val nullableConsensusRatingAdapter: JsonAdapter<ConsensusRating?> =
        moshi.adapter(
            ConsensusRating::class.java,
            emptySet(),
            "rawConsensus"
        )

    /**
     * 87 characters: 21 for the prefix, 25 + 1 + 29 + 1 + 9 for the type path, and 1 for ")".
     */
    override fun toString(): String =
        buildString(87) {
            append("GeneratedJsonAdapter(PortfolioHoldingStockData.PortfolioHoldingStockDataItem.Consensus)")
        }

    override fun fromJson(reader: JsonReader): PortfolioHoldingStockData.PortfolioHoldingStockDataItem.Consensus {
        reader.beginObject()
        var consensus: String? = null
        var distribution: PortfolioHoldingStockData.PortfolioHoldingStockDataItem.Consensus.Distribution? = null
        var rawConsensus: ConsensusRating? = null

        // An unknown key has both its name and its value skipped, so nested data the model lacks
        // does not derail the reader. If a known key repeats, the last value wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> consensus = nullableStringAdapter.fromJson(reader)

                1 -> distribution = nullableDistributionAdapter.fromJson(reader)

                2 -> rawConsensus = nullableConsensusRatingAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return PortfolioHoldingStockData.PortfolioHoldingStockDataItem.Consensus(
            consensus = consensus,
            distribution = distribution,
            rawConsensus = rawConsensus
        )
    }

    /**
     * Refuses a null item, then writes consensus, distribution and rawConsensus in that fixed
     * order. The distribution object is written by its own adapter.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: PortfolioHoldingStockData.PortfolioHoldingStockDataItem.Consensus?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("consensus")
        nullableStringAdapter.toJson(writer, value_.consensus)
        writer.name("distribution")
        nullableDistributionAdapter.toJson(writer, value_.distribution)
        writer.name("rawConsensus")
        nullableConsensusRatingAdapter.toJson(writer, value_.rawConsensus)
        writer.endObject()
    }
}
