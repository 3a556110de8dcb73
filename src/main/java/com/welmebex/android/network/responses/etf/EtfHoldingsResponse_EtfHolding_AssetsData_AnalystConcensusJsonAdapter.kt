/*
 * Reads and writes the analyst consensus part of AssetsData, made of a consensus string, a
 * consensusId read as a ConsensusRating, and a nested distribution object. fromJson fills three
 * nullable locals by matching each key to its position in options, skips any other key, and builds
 * the object from whatever it found. toJson writes the three keys back in that same order.
 */
package com.welmebex.android.network.responses.etf

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.ConsensusRating

internal class EtfHoldingsResponse_EtfHolding_AssetsData_AnalystConcensusJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EtfHoldingsResponse.EtfHolding.AssetsData.AnalystConcensus>() {
    /**
     * Positions 0 to 2 here are the branch numbers in fromJson, so reordering the names without
     * reordering the branches swaps fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("consensus", "consensusId",
            "distribution")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "consensus")

    /**
     * consensusId is not kept as a raw number or string but converted by moshi's adapter for
     * ConsensusRating. What happens to a value that adapter does not recognize is up to that
     * adapter.
     */
    private val nullableConsensusRatingAdapter: JsonAdapter<ConsensusRating?> =
            moshi.adapter(ConsensusRating::class.java, emptySet(), "consensusId")

    private val nullableDistributionAdapter: JsonAdapter<EtfHoldingsResponse.EtfHolding.AssetsData.AnalystConcensus.Distribution?> =
            moshi.adapter(EtfHoldingsResponse.EtfHolding.AssetsData.AnalystConcensus.Distribution::class.java, emptySet(), "distribution")

    public override fun fromJson(reader: JsonReader): EtfHoldingsResponse.EtfHolding.AssetsData.AnalystConcensus {
        var consensus: String? = null
        var consensusId: ConsensusRating? = null
        var distribution: EtfHoldingsResponse.EtfHolding.AssetsData.AnalystConcensus.Distribution? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A duplicate key leaves its last value, and a key absent from the JSON leaves its
            // local null.
            when (reader.selectName(options)) {
                0 -> consensus = nullableStringAdapter.fromJson(reader)
                1 -> consensusId = nullableConsensusRatingAdapter.fromJson(reader)
                2 -> distribution = nullableDistributionAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The object must be closed before returning, so that the caller's reader sits just after
        // this object.
        reader.endObject()
        return EtfHoldingsResponse.EtfHolding.AssetsData.AnalystConcensus(
                consensus = consensus,
                consensusId = consensusId,
                distribution = distribution
        )
    }

    public override fun toJson(writer: JsonWriter,
            value_: EtfHoldingsResponse.EtfHolding.AssetsData.AnalystConcensus?) {
        // Only the object itself must be non-null; null members are handed to their adapters as
        // they are.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("consensus")
        nullableStringAdapter.toJson(writer, value_.consensus)
        writer.name("consensusId")
        nullableConsensusRatingAdapter.toJson(writer, value_.consensusId)
        writer.name("distribution")
        nullableDistributionAdapter.toJson(writer, value_.distribution)
        writer.endObject()
    }

    /**
     * The capacity 80 matches the result exactly: 21 characters of prefix, 58 of type name and the
     * closing parenthesis.
     */
    public override fun toString(): String = buildString(80) {
        append("GeneratedJsonAdapter(").append("EtfHoldingsResponse.EtfHolding.AssetsData.AnalystConcensus").append(')')
    }
}
