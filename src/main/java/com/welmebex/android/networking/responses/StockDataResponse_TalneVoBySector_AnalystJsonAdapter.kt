/*
 * Converts one Analyst entry of TalneVoBySector between JSON and its Kotlin class. fromJson reads
 * keys in any order into local variables and builds the object only after the closing brace.
 * toJson writes the consensus object and then the two strings. Moshi resolves the nested consensus
 * adapter, so that object is read and written by whatever adapter is registered for its class.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Reads and writes one Analyst entry of TalneVoBySector. All three fields are optional.
 */
class StockDataResponse_TalneVoBySector_AnalystJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StockDataResponse.TalneVoBySector.Analyst>() {
    private val options: JsonReader.Options = JsonReader.Options.of("consensusData", "name",
            "ticker")

    /**
     * This ConsensusData is the type nested in Analyst, separate from SimilarStock.ConsensusData.
     * Moshi therefore resolves an adapter for it independently.
     */
    private val nullableConsensusDataAdapter:
            JsonAdapter<StockDataResponse.TalneVoBySector.Analyst.ConsensusData?> =
            moshi.adapter<StockDataResponse.TalneVoBySector.Analyst.ConsensusData?>(StockDataResponse.TalneVoBySector.Analyst.ConsensusData::class.java,
            emptySet(), "consensusData")

    /**
     * A single String adapter reads and writes both name and ticker.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
            String::class.java, emptySet(), "name")

    override fun toString(): String = buildString(65) {
        append("GeneratedJsonAdapter(").append("StockDataResponse.TalneVoBySector.Analyst")
        append(')')
    }

    override fun fromJson(reader: JsonReader): StockDataResponse.TalneVoBySector.Analyst {
        var consensusData: StockDataResponse.TalneVoBySector.Analyst.ConsensusData? = null
        var name: String? = null
        var ticker: String? = null

        // beginObject fails when the next token is not an object. A JSON null in this position
        // must therefore be handled by a nullSafe wrapper before this method is reached.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> consensusData = nullableConsensusDataAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> ticker = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StockDataResponse.TalneVoBySector.Analyst(
            consensusData = consensusData,
            name = name,
            ticker = ticker
        )
    }

    override fun toJson(writer: JsonWriter, value: StockDataResponse.TalneVoBySector.Analyst?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("consensusData")
        nullableConsensusDataAdapter.toJson(writer, value.consensusData)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)

        writer.name("ticker")
        nullableStringAdapter.toJson(writer, value.ticker)

        writer.endObject()
    }
}
