/*
 * Reads and writes StockDataResponse.InsidrConfidenceSignal as a three-key JSON object through two
 * shared Moshi value adapters, leaving missing keys null and skipping unknown ones.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StockDataResponse_InsidrConfidenceSignalJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StockDataResponse.InsidrConfidenceSignal>() {

    private val options: JsonReader.Options = JsonReader.Options.of("score", "sectorScore", "stockScore")

    /**
     * score is an Int, so a fractional value such as 72.5 fails the read. sectorScore and
     * stockScore accept it as Double.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, kotlin.collections.emptySet(), "score")

    /**
     * This one adapter serves both sectorScore and stockScore.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, kotlin.collections.emptySet(), "sectorScore")

    /**
     * An absent key leaves its property null, and a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): StockDataResponse.InsidrConfidenceSignal {
        var score: Int? = null
        var sectorScore: Double? = null
        var stockScore: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> score = this.nullableIntAdapter.fromJson(reader)
                1 -> sectorScore = this.nullableDoubleAdapter.fromJson(reader)
                2 -> stockScore = this.nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value after the name moves the reader to the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StockDataResponse.InsidrConfidenceSignal(
            score = score,
            sectorScore = sectorScore,
            stockScore = stockScore,
        )
    }

    /**
     * A null signal throws before writing. All three names are always written in the order score,
     * sectorScore, stockScore.
     */
    override fun toJson(writer: JsonWriter, value_: StockDataResponse.InsidrConfidenceSignal?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("score")
        this.nullableIntAdapter.toJson(writer, value_.score)
        writer.name("sectorScore")
        this.nullableDoubleAdapter.toJson(writer, value_.sectorScore)
        writer.name("stockScore")
        this.nullableDoubleAdapter.toJson(writer, value_.stockScore)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(StockDataResponse.InsidrConfidenceSignal)"
    }
}
