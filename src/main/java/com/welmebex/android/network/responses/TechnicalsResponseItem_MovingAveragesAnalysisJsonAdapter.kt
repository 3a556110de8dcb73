/*
 * Maps a moving-averages object with exponential and simple entries to
 * TechnicalsResponseItem.MovingAveragesAnalysis and back. Both entries share one type, so a single
 * MovingAverage adapter from Moshi decodes and encodes each of them. Keys other than these two are
 * skipped.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class TechnicalsResponseItem_MovingAveragesAnalysisJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TechnicalsResponseItem.MovingAveragesAnalysis>() {
    /**
     * Index 0 is exponential and 1 is simple, matching the branches in fromJson and the write
     * order in toJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("exponential", "simple")

    /**
     * Labelled with exponential but also used for simple; the label only appears in lookup errors.
     */
    private val nullableMovingAverageAdapter:
            JsonAdapter<TechnicalsResponseItem.MovingAveragesAnalysis.MovingAverage?> =
        moshi.adapter(TechnicalsResponseItem.MovingAveragesAnalysis.MovingAverage::class.java,
            emptySet(), "exponential")

    override fun fromJson(reader: JsonReader): TechnicalsResponseItem.MovingAveragesAnalysis {
        // Either side stays null if its key is absent or its value is JSON null.
        var exponential: TechnicalsResponseItem.MovingAveragesAnalysis.MovingAverage? = null
        var simple: TechnicalsResponseItem.MovingAveragesAnalysis.MovingAverage? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> exponential = nullableMovingAverageAdapter.fromJson(reader)
                1 -> simple = nullableMovingAverageAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TechnicalsResponseItem.MovingAveragesAnalysis(
            exponential = exponential,
            simple = simple
        )
    }

    /**
     * A null analysis throws instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: TechnicalsResponseItem.MovingAveragesAnalysis?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("exponential")
        nullableMovingAverageAdapter.toJson(writer, value_.exponential)
        writer.name("simple")
        nullableMovingAverageAdapter.toJson(writer, value_.simple)
        writer.endObject()
    }

    /**
     * The capacity of 67 is 21 plus 45 for TechnicalsResponseItem.MovingAveragesAnalysis plus 1.
     */
    override fun toString(): String =
        buildString(67) { append("GeneratedJsonAdapter(").append("TechnicalsResponseItem.MovingAveragesAnalysis").append(')') }
}
