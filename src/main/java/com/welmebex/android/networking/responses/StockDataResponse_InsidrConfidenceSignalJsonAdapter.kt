/*
 * Converts JSON objects to and from StockDataResponse.InsidrConfidenceSignal with three keys.
 * fromJson leaves any missing key null and skips unknown ones, and toJson writes all three back in
 * options order.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StockDataResponse_InsidrConfidenceSignalJsonAdapter(
        moshi: Moshi
) : JsonAdapter<StockDataResponse.InsidrConfidenceSignal>() {
    /**
     * Positions 0 to 2 here must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("score", "sectorScore",
            "stockScore")

    /**
     * score is read as a boxed Int, while sectorScore and stockScore share the Double adapter
     * below. A score that carries a fraction, such as 3.5, makes reading fail, but the other two
     * accept it.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "score")

    private val doubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "sectorScore")

    override fun toString(): String =
            buildString(62) {
                append("GeneratedJsonAdapter(").append("StockDataResponse.InsidrConfidenceSignal").append(')')
            }

    override fun fromJson(reader: JsonReader): StockDataResponse.InsidrConfidenceSignal {
        var score: Int? = null
        var sectorScore: Double? = null
        var stockScore: Double? = null
        // A non-object token, JSON null included, makes beginObject throw.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> score = this.intAdapter.fromJson(reader)
                1 -> sectorScore = this.doubleAdapter.fromJson(reader)
                2 -> stockScore = this.doubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StockDataResponse.InsidrConfidenceSignal(
            score = score,
            sectorScore = sectorScore,
            stockScore = stockScore
        )
    }

    override fun toJson(writer: JsonWriter, value: StockDataResponse.InsidrConfidenceSignal?) {
        // Only a null signal is refused; its null scores are handed to the field adapters.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("score")
        this.intAdapter.toJson(writer, value.score)
        writer.name("sectorScore")
        this.doubleAdapter.toJson(writer, value.sectorScore)
        writer.name("stockScore")
        this.doubleAdapter.toJson(writer, value.stockScore)
        writer.endObject()
    }

}
