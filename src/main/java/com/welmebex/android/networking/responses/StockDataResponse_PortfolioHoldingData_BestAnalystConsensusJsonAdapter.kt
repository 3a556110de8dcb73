/*
 * Converts BestAnalystConsensus to and from JSON. It uses the same three keys as AnalystConsensus,
 * but with its own nested Distribution type, and it reads rawConsensus as a nullable Int rather
 * than a ConsensusRating. fromJson collects whichever known keys appear, skips the rest, then
 * builds the object. toJson writes all three keys in options order.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.network.responses.StockDataResponse.PortfolioHoldingData.BestAnalystConsensus
import com.welmebex.android.network.responses.StockDataResponse.PortfolioHoldingData.BestAnalystConsensus.Distribution

class StockDataResponse_PortfolioHoldingData_BestAnalystConsensusJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BestAnalystConsensus>() {
    private val options: JsonReader.Options = JsonReader.Options.of("consensus", "distribution",
            "rawConsensus")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "consensus")

    /**
     * This Distribution is the one nested in BestAnalystConsensus, so this adapter is looked up
     * separately from the one used by AnalystConsensus.
     */
    private val nullableDistributionAdapter: JsonAdapter<Distribution?> =
            moshi.adapter(Distribution::class.java, emptySet(), "distribution")

    /**
     * Moshi's Int adapter reads with nextInt. A fractional number such as 2.5, or a value outside
     * the Int range, makes fromJson throw instead of truncating.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "rawConsensus")

    /**
     * 81 = 21 + 59 + 1, the exact length of the returned text.
     */
    override fun toString(): String = buildString(81) {
        append("GeneratedJsonAdapter(").append("StockDataResponse.PortfolioHoldingData.BestAnalystConsensus")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): BestAnalystConsensus {
        var consensus: String? = null
        var distribution: Distribution? = null
        var rawConsensus: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> consensus = nullableStringAdapter.fromJson(reader)
                1 -> distribution = nullableDistributionAdapter.fromJson(reader)
                2 -> rawConsensus = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BestAnalystConsensus(
                consensus = consensus,
                distribution = distribution,
                rawConsensus = rawConsensus
        )
    }

    /**
     * The output key order is fixed, whatever order the keys were read in. A null value is
     * rejected here rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: BestAnalystConsensus?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("consensus")
        nullableStringAdapter.toJson(writer, value.consensus)
        writer.name("distribution")
        nullableDistributionAdapter.toJson(writer, value.distribution)
        writer.name("rawConsensus")
        nullableIntAdapter.toJson(writer, value.rawConsensus)
        writer.endObject()
    }
}
