/*
 * Converts Scores objects to and from JSON objects with up to three keys, each holding a nested
 * Score that goes through one shared nullable Score adapter. fromJson walks the object once,
 * matching keys against a fixed option list, and builds Scores from what it found. toJson writes
 * all three keys in a fixed order. Besides the adapters resolved at construction, no state is kept
 * between calls.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TechnicalsResponseItem_MovingAveragesAnalysis_ScoresJsonAdapter(moshi: Moshi) :
    JsonAdapter<TechnicalsResponseItem.MovingAveragesAnalysis.Scores>() {
    /**
     * selectName returns a key's position in this list, so this order fixes the branch numbers 0,
     * 1 and 2 in fromJson; reordering one without the other swaps fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("movingAveragesScore",
        "oscillatorsScore", "summaryScore")

    private val nullableScoreAdapter: JsonAdapter<TechnicalsResponseItem.MovingAveragesAnalysis.Scores.Score?>
            = moshi.adapter<TechnicalsResponseItem.MovingAveragesAnalysis.Scores.Score?>(
        TechnicalsResponseItem.MovingAveragesAnalysis.Scores.Score::class.java, emptySet(),
        "movingAveragesScore")

    override fun fromJson(reader: JsonReader):
            TechnicalsResponseItem.MovingAveragesAnalysis.Scores {
        reader.beginObject()
        var movingAveragesScore: TechnicalsResponseItem.MovingAveragesAnalysis.Scores.Score? =
            null
        var oscillatorsScore: TechnicalsResponseItem.MovingAveragesAnalysis.Scores.Score? = null
        var summaryScore: TechnicalsResponseItem.MovingAveragesAnalysis.Scores.Score? = null
        // A key absent from the input leaves its variable null, and a repeated key overwrites the
        // earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> movingAveragesScore = nullableScoreAdapter.fromJson(reader)
                1 -> oscillatorsScore = nullableScoreAdapter.fromJson(reader)
                2 -> summaryScore = nullableScoreAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name keeps the reader on the next key,
                    // even when the unknown value is a nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TechnicalsResponseItem.MovingAveragesAnalysis.Scores(
            movingAveragesScore,
            oscillatorsScore,
            summaryScore
        )
    }

    override fun toJson(writer: JsonWriter,
                        value_: TechnicalsResponseItem.MovingAveragesAnalysis.Scores?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("movingAveragesScore")
        nullableScoreAdapter.toJson(writer, value_.movingAveragesScore)
        writer.name("oscillatorsScore")
        nullableScoreAdapter.toJson(writer, value_.oscillatorsScore)
        writer.name("summaryScore")
        nullableScoreAdapter.toJson(writer, value_.summaryScore)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(74) {
            // The capacity of 74 is the 21-character prefix, the 52-character type name and the
            // closing parenthesis.
            append("GeneratedJsonAdapter(").append("TechnicalsResponseItem.MovingAveragesAnalysis.Scores").append(')')
        }
}
