/*
 * Converts an Insider to and from a JSON object with the keys confidenceSignal, name and ticker,
 * each of which may be null. The nested confidenceSignal object is handed to a ConfidenceSignal
 * adapter obtained from the same Moshi instance. name and ticker both go through a single String
 * adapter fetched at construction. Reading and writing use the same three keys.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StockDataResponse_TalneVoBySector_InsiderJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StockDataResponse.TalneVoBySector.Insider>() {

    /**
     * selectName returns the index of a key in this list, and the when branches in fromJson are
     * numbered to match. The two must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "confidenceSignal",
        "name",
        "ticker",
    )

    /**
     * Reading confidenceSignal hands the reader to this adapter positioned at the nested value, so
     * it consumes that whole object before the loop moves on.
     */
    private val nullableConfidenceSignalAdapter: JsonAdapter<StockDataResponse.TalneVoBySector.Insider.ConfidenceSignal?> =
        moshi.adapter(
            StockDataResponse.TalneVoBySector.Insider.ConfidenceSignal::class.java,
            setOf(),
            "confidenceSignal"
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, setOf(), "name")

    override fun fromJson(reader: JsonReader): StockDataResponse.TalneVoBySector.Insider {
        var confidenceSignal: StockDataResponse.TalneVoBySector.Insider.ConfidenceSignal? = null
        var name: String? = null
        var ticker: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Missing keys leave their fields null, and a repeated key keeps the value read last.
            // For example, {"name":"A","name":"B"} yields name B.
            when (reader.selectName(options)) {
                0 -> confidenceSignal = nullableConfidenceSignalAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> ticker = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unrecognized keys are skipped along with their values, however deeply
                    // nested.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StockDataResponse.TalneVoBySector.Insider(
            confidenceSignal = confidenceSignal,
            name = name,
            ticker = ticker,
        )
    }

    override fun toJson(writer: JsonWriter, value_: StockDataResponse.TalneVoBySector.Insider?) {
        // Null input is rejected instead of being written; wrap this adapter in nullSafe() to
        // allow it.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("confidenceSignal")
        nullableConfidenceSignalAdapter.toJson(writer, value_.confidenceSignal)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("ticker")
        nullableStringAdapter.toJson(writer, value_.ticker)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(StockDataResponse.TalneVoBySector.Insider)"
}
