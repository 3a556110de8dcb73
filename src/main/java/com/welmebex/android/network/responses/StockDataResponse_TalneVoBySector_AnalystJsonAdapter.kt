/*
 * Maps one analyst entry of the sector breakdown, which holds a nested consensus object plus a
 * name string and a ticker string. Reading fills three locals in whatever order the keys arrive
 * and builds the entry once the object closes. Writing emits the three names in a fixed order and
 * hands the nested object to the adapter Moshi resolves for its type.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Adapter for TalneVoBySector.Analyst. All three properties are optional.
 */
class StockDataResponse_TalneVoBySector_AnalystJsonAdapter(moshi: Moshi) :
        JsonAdapter<StockDataResponse.TalneVoBySector.Analyst>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
            "consensusData", "name", "ticker"
    )

    /**
     * The nested object is parsed entirely by the adapter Moshi resolves for the consensus type,
     * so this class never sees the object's inner keys.
     */
    private val nullableConsensusDataAdapter: JsonAdapter<StockDataResponse.TalneVoBySector.Analyst.ConsensusData?> =
            moshi.adapter(
                    StockDataResponse.TalneVoBySector.Analyst.ConsensusData::class.java, emptySet(), "consensusData"
            )

    /**
     * name and ticker share this adapter; the "name" label only appears in lookup error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "name")

    override fun toString(): String = "GeneratedJsonAdapter(StockDataResponse.TalneVoBySector.Analyst)"

    override fun fromJson(reader: JsonReader): StockDataResponse.TalneVoBySector.Analyst {
        var consensusData: StockDataResponse.TalneVoBySector.Analyst.ConsensusData? = null
        var name: String? = null
        var ticker: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> consensusData = nullableConsensusDataAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> ticker = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name is skipped first because selectName leaves an unmatched name in
                    // place.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"ticker":"X","rank":3}, ticker is X, rank is skipped, and consensusData and name
        // stay null.
        return StockDataResponse.TalneVoBySector.Analyst(
                consensusData = consensusData,
                name = name,
                ticker = ticker
        )
    }

    /**
     * A null entry throws instead of writing a JSON null, so callers needing null output must wrap
     * this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: StockDataResponse.TalneVoBySector.Analyst?) {
        if (value_ == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("consensusData")
        nullableConsensusDataAdapter.toJson(writer, value_.consensusData)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("ticker")
        nullableStringAdapter.toJson(writer, value_.ticker)
        writer.endObject()
    }
}
