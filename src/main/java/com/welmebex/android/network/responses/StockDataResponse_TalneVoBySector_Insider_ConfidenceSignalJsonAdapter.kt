/*
 * Converts a ConfidenceSignal to and from a JSON object with the keys score, sectorScore and
 * stockScore. score is read as an Int, while sectorScore and stockScore are read as Doubles. All
 * three may be null or absent. Two adapters are fetched from Moshi once, and the key index from
 * selectName decides which one reads each value.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StockDataResponse_TalneVoBySector_Insider_ConfidenceSignalJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StockDataResponse.TalneVoBySector.Insider.ConfidenceSignal>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "score",
        "sectorScore",
        "stockScore",
    )

    /**
     * score is read through nextInt, so 4 or 4.0 are accepted, but 4.5 raises a JsonDataException
     * instead of becoming 4.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, setOf(), "score")

    /**
     * Shared by sectorScore and stockScore, so both keep fractional values such as 0.62.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, setOf(), "sectorScore")

    override fun fromJson(
        reader: JsonReader
    ): StockDataResponse.TalneVoBySector.Insider.ConfidenceSignal {
        var score: Int? = null
        var sectorScore: Double? = null
        var stockScore: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Indices 0 to 2 follow the order in options; -1 means the key is not listed there. An
            // absent key leaves its field null, and a duplicate key keeps its last value.
            when (reader.selectName(options)) {
                0 -> score = nullableIntAdapter.fromJson(reader)
                1 -> sectorScore = nullableDoubleAdapter.fromJson(reader)
                2 -> stockScore = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StockDataResponse.TalneVoBySector.Insider.ConfidenceSignal(
            score = score,
            sectorScore = sectorScore,
            stockScore = stockScore,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: StockDataResponse.TalneVoBySector.Insider.ConfidenceSignal?
    ) {
        // A null ConfidenceSignal cannot be written by this method; callers needing null output
        // wrap it in nullSafe().
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Each adapter writes JSON null for a null field. With Moshi's default
        // serializeNulls=false the key is then left out, so an empty signal is written as {}.
        writer.beginObject()
        writer.name("score")
        nullableIntAdapter.toJson(writer, value_.score)
        writer.name("sectorScore")
        nullableDoubleAdapter.toJson(writer, value_.sectorScore)
        writer.name("stockScore")
        nullableDoubleAdapter.toJson(writer, value_.stockScore)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(StockDataResponse.TalneVoBySector.Insider.ConfidenceSignal)"
}
