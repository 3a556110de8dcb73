/*
 * Reads and writes StockDataResponse.TalneVoBySector.Insider.ConfidenceSignal: one integer score
 * and two fractional scores. fromJson collects the three keys in any order, skips others, and
 * returns once the object closes. toJson writes all three keys back in table order.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Generated JsonAdapter for [StockDataResponse.TalneVoBySector.Insider.ConfidenceSignal]
 */
public class StockDataResponse_TalneVoBySector_Insider_ConfidenceSignalJsonAdapter(moshi: Moshi)
        : JsonAdapter<StockDataResponse.TalneVoBySector.Insider.ConfidenceSignal>() {
    /**
     * selectName returns 0 for "score", 1 for "sectorScore" and 2 for "stockScore". The when arms
     * below rely on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "score",
        "sectorScore",
        "stockScore",
    )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "score")

    /**
     * sectorScore and stockScore share this adapter, so a value of 4 is read as 4.0. score uses
     * the Int adapter and rejects 4.5.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "sectorScore")

    public override fun toString(): String = buildString(82) {
            append("GeneratedJsonAdapter(").append("StockDataResponse.TalneVoBySector.Insider.ConfidenceSignal").append(')') }

    public override fun fromJson(reader: JsonReader):
            StockDataResponse.TalneVoBySector.Insider.ConfidenceSignal {
        var score: Int? = null
        var sectorScore: Double? = null
        var stockScore: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key keeps only its last value.
            when (reader.selectName(options)) {
                0 -> score = nullableIntAdapter.fromJson(reader)
                1 -> sectorScore = nullableDoubleAdapter.fromJson(reader)
                2 -> stockScore = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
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

    public override fun toJson(writer: JsonWriter,
            value_: StockDataResponse.TalneVoBySector.Insider.ConfidenceSignal?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each property is passed on as is, null included. Whether a null key shows up depends on
        // the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("score")
        nullableIntAdapter.toJson(writer, value_.score)
        writer.name("sectorScore")
        nullableDoubleAdapter.toJson(writer, value_.sectorScore)
        writer.name("stockScore")
        nullableDoubleAdapter.toJson(writer, value_.stockScore)
        writer.endObject()
    }
}
