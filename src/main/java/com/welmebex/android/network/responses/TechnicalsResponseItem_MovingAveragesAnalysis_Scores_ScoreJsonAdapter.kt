/*
 * Reads and writes Score objects as JSON objects whose buy, neutral, scoreScale and sell keys each
 * carry an optional integer, using one boxed Int adapter for all four. fromJson collects the four
 * values in one pass and passes them positionally to the constructor, with null for any key not
 * present. toJson always emits the four keys in the same order.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TechnicalsResponseItem_MovingAveragesAnalysis_Scores_ScoreJsonAdapter(moshi: Moshi) :
    JsonAdapter<TechnicalsResponseItem.MovingAveragesAnalysis.Scores.Score>() {
    private val options: JsonReader.Options = JsonReader.Options.of("buy", "neutral", "scoreScale",
        "sell")

    /**
     * javaObjectType requests the boxed Integer type, so a JSON null comes back as Kotlin null
     * instead of failing as a primitive int would.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
        emptySet(), "buy")

    override fun fromJson(reader: JsonReader):
            TechnicalsResponseItem.MovingAveragesAnalysis.Scores.Score {
        reader.beginObject()
        var buy: Int? = null
        var neutral: Int? = null
        var scoreScale: Int? = null
        var sell: Int? = null
        while (reader.hasNext()) {
            // Branch numbers follow the options order: 0 buy, 1 neutral, 2 scoreScale, 3 sell.
            when (reader.selectName(options)) {
                0 -> buy = nullableIntAdapter.fromJson(reader)
                1 -> neutral = nullableIntAdapter.fromJson(reader)
                2 -> scoreScale = nullableIntAdapter.fromJson(reader)
                3 -> sell = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TechnicalsResponseItem.MovingAveragesAnalysis.Scores.Score(
            buy,
            neutral,
            scoreScale,
            sell
        )
    }

    override fun toJson(writer: JsonWriter,
                        value_: TechnicalsResponseItem.MovingAveragesAnalysis.Scores.Score?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("buy")
        nullableIntAdapter.toJson(writer, value_.buy)
        writer.name("neutral")
        nullableIntAdapter.toJson(writer, value_.neutral)
        writer.name("scoreScale")
        nullableIntAdapter.toJson(writer, value_.scoreScale)
        writer.name("sell")
        nullableIntAdapter.toJson(writer, value_.sell)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(80) {
            // The capacity of 80 is the 21-character prefix, the 58-character type name and one
            // closing parenthesis.
            append("GeneratedJsonAdapter(").append("TechnicalsResponseItem.MovingAveragesAnalysis.Scores.Score").append(')')
        }
}
