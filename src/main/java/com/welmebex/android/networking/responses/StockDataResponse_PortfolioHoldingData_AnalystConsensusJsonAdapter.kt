/*
 * Reads and writes the AnalystConsensus JSON object. consensus is a plain string, distribution
 * goes through the Distribution adapter, and rawConsensus goes through whatever adapter Moshi
 * supplies for ConsensusRating. Parsing accepts keys in any order and ignores unknown ones.
 * Serialization emits the three keys in options-table order. Both directions rely on the
 * constructor having resolved the child adapters from the same Moshi instance.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.ConsensusRating
import com.welmebex.android.network.responses.StockDataResponse.PortfolioHoldingData.AnalystConsensus
import com.welmebex.android.network.responses.StockDataResponse.PortfolioHoldingData.AnalystConsensus.Distribution

class StockDataResponse_PortfolioHoldingData_AnalystConsensusJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AnalystConsensus>() {
    private val options: JsonReader.Options = JsonReader.Options.of("consensus",
            "distribution", "rawConsensus")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "consensus")

    private val nullableDistributionAdapter: JsonAdapter<Distribution?> =
            moshi.adapter(Distribution::class.java, emptySet(), "distribution")

    private val nullableConsensusRatingAdapter: JsonAdapter<ConsensusRating?> =
            moshi.adapter(ConsensusRating::class.java, emptySet(), "rawConsensus")

    /**
     * The capacity of 77 equals the output length: 21 characters of prefix, 55 of type name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(77) {
        append("GeneratedJsonAdapter(").append("StockDataResponse.PortfolioHoldingData.AnalystConsensus")
            .append(')')
    }

    /**
     * Each field starts null and stays null if its key never appears; a repeated key keeps its
     * last value. The result is never null, because a JSON null in place of the object fails at
     * beginObject.
     */
    override fun fromJson(reader: JsonReader): AnalystConsensus {
        var consensus: String? = null
        var distribution: Distribution? = null
        var rawConsensus: ConsensusRating? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> consensus = nullableStringAdapter.fromJson(reader)
                1 -> distribution = nullableDistributionAdapter.fromJson(reader)
                2 -> rawConsensus = nullableConsensusRatingAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AnalystConsensus(
                consensus = consensus,
                distribution = distribution,
                rawConsensus = rawConsensus
        )
    }

    /**
     * This adapter only handles non-null values. Callers who need null output must wrap it with
     * nullSafe(); otherwise the NullPointerException is raised before anything is written.
     */
    override fun toJson(writer: JsonWriter, value: AnalystConsensus?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("consensus")
        nullableStringAdapter.toJson(writer, value.consensus)
        writer.name("distribution")
        nullableDistributionAdapter.toJson(writer, value.distribution)
        writer.name("rawConsensus")
        nullableConsensusRatingAdapter.toJson(writer, value.rawConsensus)
        writer.endObject()
    }
}
